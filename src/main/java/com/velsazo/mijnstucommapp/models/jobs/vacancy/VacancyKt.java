package com.velsazo.mijnstucommapp.models.jobs.vacancy;

public final class VacancyKt {
    // The section is hidden unless the vacancy has a phone number, an e-mail address or an info link.
    public static final boolean hideMoreInfoSection(Vacancy vacancy) {
        // A null vacancy also hides the section; empty strings count as absent.
        if (vacancy != null) {
            CharSequence value = vacancy.getPhone();
            if (value != null && value.length() != 0) {
                return false;
            }

            value = vacancy.getEmail();
            if (value != null && value.length() != 0) {
                return false;
            }

            value = vacancy.getInfoLink();
            if (value != null && value.length() != 0) {
                return false;
            }
        }

        return true;
    }
}
