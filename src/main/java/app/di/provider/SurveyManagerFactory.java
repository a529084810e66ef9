/*
 * Supplies a SurveyManager by handing both dependencies to the RepositoryModule singleton and
 * checking the result.
 */
package app.di.provider;

import app.repository.SurveyManager;
import app.repository.SurveyRemoteSource;
import app.storage.AppPreferences;
import dagger.internal.Preconditions;

/**
 * Static provider for SurveyManager; the survey remote source must be provided as well.
 */
public final class SurveyManagerFactory {
    /**
     * The preferences and the remote source are passed through as given; a null result from the
     * module raises a NullPointerException.
     */
    public static SurveyManager provideSurveyManager(AppPreferences sharedPreferencesLocalStorageKt, SurveyRemoteSource surveyRepository) {
        // Both arguments are null-checked in the module.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createSurveyManager(sharedPreferencesLocalStorageKt, surveyRepository));
    }
}
