/*
 * Builds the app's repository and data-source objects, one method per type, and each call returns
 * a new instance. Most methods take the shared AppPreferences as their only input, and the three
 * that need a dispatcher get Dispatchers.getIO(). Callers pass the dependencies in; provider
 * factories in this package call these methods through INSTANCE and then reject a null result.
 * Every reference argument is checked with Intrinsics.checkNotNullParameter before construction,
 * so a null throws here instead of reaching a constructor. Nothing is cached, so two calls give
 * two distinct objects.
 */
package app.di.provider;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderDashboard;

import app.repository.BuddyRepository;
import app.repository.ConfigRepository;
import app.repository.DashboardRepository;
import app.repository.InfoRepository;
import app.repository.JobsFilterRepository;
import app.repository.JobsRepository;
import app.repository.LoginRepository;
import app.repository.NewsRepository;
import app.repository.PushTokenRepository;
import app.repository.SpaceRegistrationRepository;
import app.repository.SurveyManager;
import app.repository.SurveyRemoteSource;
import app.repository.SyncSource;
import app.repository.TalentRepository;
import app.repository.TimetableRepository;
import app.repository.TimetableRepository2;
import app.storage.AppPreferences;
import app.util.AppLogger;
import app.util.AppVersionInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class RepositoryModule {
    /**
     * The sole instance, set in the static block when the class initializes; the private
     * constructor stops callers from making others.
     */
    public static final RepositoryModule INSTANCE;
    private RepositoryModule() {

    }

    /**
     * Creates a BuddyRepository around the given preferences, as a new object on each call.
     */
    public final BuddyRepository createBuddyRepository(AppPreferences sharedPreferencesLocalStorageKt) {
        // Throws at once on null, with the parameter name in the message, instead of failing later
        // inside the repository.
        Intrinsics.checkNotNullParameter(sharedPreferencesLocalStorageKt, "sharedPreferencesLocalStorageKt");
        return new BuddyRepository(sharedPreferencesLocalStorageKt);
    }

    /**
     * Same pattern: the preferences are checked, then wrapped in a new
     * SpaceRegistrationRepository.
     */
    public final SpaceRegistrationRepository createSpaceRegistrationRepository(AppPreferences sharedPreferencesLocalStorageKt) {
        Intrinsics.checkNotNullParameter(sharedPreferencesLocalStorageKt, "sharedPreferencesLocalStorageKt");
        return new SpaceRegistrationRepository(sharedPreferencesLocalStorageKt);
    }

    /**
     * Called by ConfigRepositoryFactory, which adds a non-null check on the returned value.
     */
    public final ConfigRepository createConfigRepository(AppPreferences sharedPreferencesLocalStorageKt) {
        Intrinsics.checkNotNullParameter(sharedPreferencesLocalStorageKt, "sharedPreferencesLocalStorageKt");
        return new ConfigRepository(sharedPreferencesLocalStorageKt);
    }

    /**
     * The only builder here that takes a ConfigProviderDashboard instead of preferences.
     */
    public final DashboardRepository createDashboardRepository(ConfigProviderDashboard configProviderDashboard) {
        Intrinsics.checkNotNullParameter(configProviderDashboard, "configProviderDashboard");
        return new DashboardRepository(configProviderDashboard);
    }

    /**
     * Wraps the preferences in a new PushTokenRepository.
     */
    public final PushTokenRepository createPushTokenRepository(AppPreferences sharedPreferencesLocalStorageKt) {
        Intrinsics.checkNotNullParameter(sharedPreferencesLocalStorageKt, "sharedPreferencesLocalStorageKt");
        return new PushTokenRepository(sharedPreferencesLocalStorageKt);
    }

    /**
     * Needs both the preferences and the version info; InfoRepositoryFactory passes them in this
     * same order.
     */
    public final InfoRepository createInfoRepository(AppPreferences sharedPreferencesLocalStorageKt, AppVersionInfo packageInfoUtils) {
        // The preferences are checked first, so if both arguments are null the error names
        // sharedPreferencesLocalStorageKt.
        Intrinsics.checkNotNullParameter(sharedPreferencesLocalStorageKt, "sharedPreferencesLocalStorageKt");
        Intrinsics.checkNotNullParameter(packageInfoUtils, "packageInfoUtils");
        return new InfoRepository(sharedPreferencesLocalStorageKt, packageInfoUtils);
    }

    /**
     * Passes Dispatchers.getIO(), the same dispatcher that JobsRepository and SurveyRemoteSource
     * receive.
     */
    public final JobsFilterRepository createJobsFilterRepository(AppPreferences sharedPreferencesLocalStorageKt) {
        Intrinsics.checkNotNullParameter(sharedPreferencesLocalStorageKt, "sharedPreferencesLocalStorageKt");
        // The second parameter takes its default, the IO dispatcher.
        return new JobsFilterRepository(sharedPreferencesLocalStorageKt, Dispatchers.getIO());
    }

    public final JobsRepository createJobsRepository(AppPreferences sharedPreferencesLocalStorageKt) {
        Intrinsics.checkNotNullParameter(sharedPreferencesLocalStorageKt, "sharedPreferencesLocalStorageKt");
        // Same default as JobsFilterRepository; only preferences are given.
        return new JobsRepository(sharedPreferencesLocalStorageKt, Dispatchers.getIO());
    }

    /**
     * Takes the remote source from the caller rather than building one, for example one from
     * createSurveyRemoteSource.
     */
    public final SurveyManager createSurveyManager(AppPreferences sharedPreferencesLocalStorageKt, SurveyRemoteSource surveyRepository) {
        Intrinsics.checkNotNullParameter(sharedPreferencesLocalStorageKt, "sharedPreferencesLocalStorageKt");
        // A null here is reported under the name surveyRepository, not the parameter's type name.
        Intrinsics.checkNotNullParameter(surveyRepository, "surveyRepository");
        return new SurveyManager(sharedPreferencesLocalStorageKt, surveyRepository);
    }

    /**
     * The preferences are the only injected value; the other constructor arguments are fixed nulls
     * and a constant.
     */
    public final LoginRepository createLoginRepository(AppPreferences sharedPreferencesLocalStorageKt) {
        Intrinsics.checkNotNullParameter(sharedPreferencesLocalStorageKt, "sharedPreferencesLocalStorageKt");
        return new LoginRepository(null, sharedPreferencesLocalStorageKt, 1, null);
    }

    /**
     * Takes no dependencies.
     */
    public final NewsRepository createNewsRepository() {
        return new NewsRepository();
    }

    /**
     * Wraps the preferences in a new SyncSource; SyncSourceFactory is the caller.
     */
    public final SyncSource createSyncSource(AppPreferences sharedPreferencesLocalStorageKt) {
        Intrinsics.checkNotNullParameter(sharedPreferencesLocalStorageKt, "sharedPreferencesLocalStorageKt");
        return new SyncSource(sharedPreferencesLocalStorageKt);
    }

    /**
     * The argument order is logger then preferences, while the constructor call below takes
     * dispatcher, logger, preferences.
     */
    public final SurveyRemoteSource createSurveyRemoteSource(AppLogger loggingWrapper, AppPreferences sharedPreferencesLocalStorageKt) {
        Intrinsics.checkNotNullParameter(loggingWrapper, "loggingWrapper");
        Intrinsics.checkNotNullParameter(sharedPreferencesLocalStorageKt, "sharedPreferencesLocalStorageKt");
        // The first parameter takes its default; the logger and preferences are supplied.
        return new SurveyRemoteSource(Dispatchers.getIO(), loggingWrapper, sharedPreferencesLocalStorageKt);
    }

    /**
     * Wraps the preferences in a new TalentRepository.
     */
    public final TalentRepository createTalentRepository(AppPreferences sharedPreferencesLocalStorageKt) {
        Intrinsics.checkNotNullParameter(sharedPreferencesLocalStorageKt, "sharedPreferencesLocalStorageKt");
        return new TalentRepository(sharedPreferencesLocalStorageKt);
    }

    /**
     * As in createLoginRepository, only the preferences are injected; the remaining arguments are
     * fixed nulls and a constant.
     */
    public final TimetableRepository createTimetableRepository(AppPreferences sharedPreferencesLocalStorageKt) {
        Intrinsics.checkNotNullParameter(sharedPreferencesLocalStorageKt, "sharedPreferencesLocalStorageKt");
        return new TimetableRepository(null, null, sharedPreferencesLocalStorageKt, 3, null);
    }

    /**
     * Unlike createTimetableRepository, this passes the preferences as the single constructor
     * argument.
     */
    public final TimetableRepository2 createTimetableRepository2(AppPreferences sharedPreferencesLocalStorageKt) {
        Intrinsics.checkNotNullParameter(sharedPreferencesLocalStorageKt, "sharedPreferencesLocalStorageKt");
        return new TimetableRepository2(sharedPreferencesLocalStorageKt);
    }

    static {
        // Runs once, when the class initializes, so INSTANCE is set before any factory can read
        // it.
        RepositoryModule appInfoModule = new RepositoryModule();
        INSTANCE = appInfoModule;
    }
}
