/*
 * Finds the icon for a filter category by matching its name exactly against each
 * VacancyFilterCategories filter name.
 */
package com.velsazo.mijnstucommapp.models.jobs.filter;

import kotlin.jvm.internal.Intrinsics;

public final class VacancyFilterCategoryKt {
    public static final int getIconResId(VacancyFilterCategory vacancyFilterCategory) {
        Intrinsics.checkNotNullParameter(vacancyFilterCategory, "<this>");

        for(VacancyFilterCategories category : VacancyFilterCategories.values()) {
            if (Intrinsics.areEqual(vacancyFilterCategory.getName(), category.getFilterName())) {
                return category.getIconResId();
            }
        }

        // Returns 0 when no name matches, a null name included; Android treats 0 as no resource.
        return 0;
    }
}
