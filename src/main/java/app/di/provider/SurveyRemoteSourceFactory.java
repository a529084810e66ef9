/*
 * Provides a SurveyRemoteSource from a logger and preferences; RepositoryModule supplies the IO
 * dispatcher itself, so callers never choose the dispatcher here.
 */
package app.di.provider;

import app.repository.SurveyRemoteSource;
import app.storage.AppPreferences;
import app.util.AppLogger;
import dagger.internal.Preconditions;

public final class SurveyRemoteSourceFactory {
    public static SurveyRemoteSource provideSurveyRemoteSource(AppLogger loggingWrapper, AppPreferences sharedPreferencesLocalStorageKt) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createSurveyRemoteSource(loggingWrapper, sharedPreferencesLocalStorageKt));
    }
}
