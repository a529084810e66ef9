package com.velsazo.mijnstucommapp.ui.screens.news;

import com.velsazo.mijnstucommapp.models.news.News;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders {@link News} items by publish date, newest first.
 */
public final class NewsDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // o2 is passed first, which reverses compareDates' order to put the newest first, given
        // that compareDates orders ascending.
        return ComparisonsKt.compareValues(((News)o2).getDatePublished(), ((News)o1).getDatePublished());
    }
}
