/*
 * Vacancy filter categories, each pairing the category name used in filter data with a drawable
 * icon; getIconResId in VacancyFilterCategoryKt finds icons by that name.
 */
package com.velsazo.mijnstucommapp.models.jobs.filter;

import com.velsazo.fontys.R;

public enum VacancyFilterCategories {
    VACANCY("vacancy_filters", R.drawable.ic_jobs),
    EDUCATIONAL("education_filters", R.drawable.ic_classes);

    private final String filterName;
    private final int iconResId;

    private VacancyFilterCategories(String filterName, int iconResId) {
        this.filterName = filterName;
        this.iconResId = iconResId;
    }

    public final String getFilterName() {
        return this.filterName;
    }

    public final int getIconResId() {
        return this.iconResId;
    }
}
