/*
 * Checks navigation items by module key: whether a list holds a survey item, and whether a single
 * item is dynamic content.
 */
package com.velsazo.mijnstucommapp.models.navigation;

import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationItemKt {
    public static final boolean containsSurveyItem(List<NavigationItem> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // An empty list returns false without iterating.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator item = list.iterator();

            while(item.hasNext()) {
                // The survey match ignores case, so "Survey" also counts, while a null module key
                // never matches.
                if (StringsKt.equals(((NavigationItem)item.next()).getModuleKey(), "survey", true)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static final boolean isDynamicContent(NavigationItem navigationItem) {
        Intrinsics.checkNotNullParameter(navigationItem, "<this>");
        // Unlike the survey check, this match is exact and case-sensitive.
        return Intrinsics.areEqual(navigationItem.getModuleKey(), "customer_dynamic_content");
    }
}
