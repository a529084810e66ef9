/*
 * Builds and wires the app's object graph: an application-level component holds lazily created,
 * cached singletons, and child components for services, activity-retained scope, activities, view
 * models and fragments reach those singletons through references to their parents. Creation starts
 * at builder(), which needs an ApplicationContextModule. The app component hands out service and
 * retained builders, a retained component hands out activity builders, and an activity component
 * hands out fragment builders and the view model factory. Singletons come from integer-keyed
 * switching providers whose get() picks a factory call by id and pulls its inputs from the other
 * cached providers, so the first request builds the whole chain beneath it. View models are looked
 * up by class name in a per-component map, and a new one is built on every provider call.
 */
package com.velsazo.mijnstucommapp;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.resources.ActivityComponentBase;
import app.resources.ActivityRetainedComponentBase;
import app.resources.AppComponentBase;
import app.resources.FragmentComponentBase;
import app.resources.ServiceComponentBase;
import app.resources.ViewModelComponentBase;

import com.velsazo.mijnstucommapp.data.config.ConfigHandler;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderAppVersion;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderCheckIn;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderDashboard;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderExternalAccess;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderJobs;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderMoreMenu;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderNews;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderResults;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderTimetable;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderWebMail;
import com.velsazo.mijnstucommapp.data.services.MessagingService;
import com.velsazo.mijnstucommapp.data.services.MessagingServiceInjections;
import com.velsazo.mijnstucommapp.ui.MainActivity;
import com.velsazo.mijnstucommapp.ui.MainActivityFieldInjector;
import com.velsazo.mijnstucommapp.ui.MainViewModel;
import com.velsazo.mijnstucommapp.ui.screens.beta_tester.BetaTesterActivity;
import com.velsazo.mijnstucommapp.ui.screens.beta_tester.BetaTesterViewModel;
import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyBeginnerOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyBeginnerViewModel;
import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyDetailFragment;
import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.mybuddy.MyBuddyFragment;
import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.mybuddy.MyBuddyViewModel;
import com.velsazo.mijnstucommapp.ui.screens.buddy.master.BuddyProfileFragment;
import com.velsazo.mijnstucommapp.ui.screens.buddy.master.BuddyProfileViewModel;
import com.velsazo.mijnstucommapp.ui.screens.buddy.master.start.QuaviVioFragment;
import com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner.QRCodeScannerActivity;
import com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner.QRCodeScannerViewModel;
import com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardFragment;
import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.EducationDynamicContentFragment;
import com.velsazo.mijnstucommapp.ui.screens.events.EventsViewModel;
import com.velsazo.mijnstucommapp.ui.screens.events.detail.EventsDetailFragment;
import com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me.JobsContactMeActivity;
import com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me.JobsContactMeViewModel;
import com.velsazo.mijnstucommapp.ui.screens.jobs.detail.JobsDetailFragment;
import com.velsazo.mijnstucommapp.ui.screens.jobs.detail.JobsDetailViewModel;
import com.velsazo.mijnstucommapp.ui.screens.jobs.filter.JobsFilterActivity;
import com.velsazo.mijnstucommapp.ui.screens.jobs.filter.JobsFilterViewModel;
import com.velsazo.mijnstucommapp.ui.screens.jobs.location.JobsLocationActivity;
import com.velsazo.mijnstucommapp.ui.screens.jobs.overview.JobsOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.jobs.overview.JobsOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginActivity;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginViewModel;
import com.velsazo.mijnstucommapp.ui.screens.login.sso.SSOActivity;
import com.velsazo.mijnstucommapp.ui.screens.login.sso.SSOViewModel;
import com.velsazo.mijnstucommapp.ui.screens.moremenu.MoreMenuFragment;
import com.velsazo.mijnstucommapp.ui.screens.moremenu.MoreMenuViewModel;
import com.velsazo.mijnstucommapp.ui.screens.news.NewsViewModel;
import com.velsazo.mijnstucommapp.ui.screens.news.newsdetail.NewsDetailFragment;
import com.velsazo.mijnstucommapp.ui.screens.news.teldatec.TeldaTecFragment;
import com.velsazo.mijnstucommapp.ui.screens.presence_registration.PresenceRegistrationFragment;
import com.velsazo.mijnstucommapp.ui.screens.presence_registration.PresenceRegistrationViewModel;
import com.velsazo.mijnstucommapp.ui.screens.settings.main.SettingsViewModel;
import com.velsazo.mijnstucommapp.ui.screens.splash_screen.SplashScreenActivity;
import com.velsazo.mijnstucommapp.ui.screens.splash_screen.SplashScreenViewModel;
import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;
import com.velsazo.mijnstucommapp.ui.screens.student_card.main.StudentCardOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.survey.overview.SurveyOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.survey.overview.SurveyOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyActivity;
import com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyViewModel;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.TalentDetailFragment;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.TalentDetailViewModel;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeActivity;
import com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel;
import com.velsazo.mijnstucommapp.ui.screens.talent.overview.TalentOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.screens.talent.start.TalentStartFragment;
import com.velsazo.mijnstucommapp.ui.screens.talent.start.TalentStartViewModel;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.TalentWizardActivity;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.TalentWizardViewModel;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.location.TalentWizardStepLocationFragment;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.location.TalentWizardStepLocationViewModel;
import com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.single_choice.TalentWizardStepSingleChoiceFragment;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.screens.timetable.detail.TimetableDetailViewModel;
import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsActivity;
import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsFragment;
import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard.TimetableSubscriptionWizardActivity;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard.TimetableSubscriptionWizardViewModel;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_detail.TimetableSubscriptionDetailFragment;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search.TimetableSubscriptionSearchFragment;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search.TimetableSubscriptionSearchViewModel;
import com.velsazo.mijnstucommapp.ui.screens.whats_new.WhatsNewActivity;
import com.velsazo.mijnstucommapp.ui.screens.whats_new.WhatsNewViewModel;

import connection.ConnectionMonitor;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import eventsdetail.EventsDetailFieldInjector;

import javax.inject.Provider;

import studentcard.ui.StudentCardFragment;
import studentcard.ui.StudentCardPropertiesFragment;

import app.di.provider.ServiceClientFactory;
import app.di.provider.LoggingWrapperFactory;
import app.di.provider.LocalStorageFactory;
import app.di.provider.PackageInfoFactory;
import app.di.provider.BuddyRepositoryFactory;
import app.di.provider.DashboardRepositoryFactory;
import app.di.provider.ApiClientFactory;
import app.di.provider.ConfigRepositoryFactory;
import app.di.provider.DeviceInfoFactory;
import app.di.provider.AppInfoFactory;
import app.di.provider.MessagingStorageFactory;
import app.di.provider.PackageInfoHelperFactory;
import app.di.provider.InfoRepositoryFactory;
import app.di.provider.ShareHelperFactory;
import app.di.provider.JobsFilterRepositoryFactory;
import app.di.provider.JobsRepositoryFactory;
import app.di.provider.LoginRepositoryFactory;
import app.di.provider.NewsRepositoryFactory;
import app.di.provider.PushTokenRepositoryFactory;
import app.di.provider.ShareUtilsFactory;
import app.di.provider.ShareUtilsProviderFactory;
import app.di.provider.SpaceRegistrationRepositoryFactory;
import app.di.provider.SurveyManagerFactory;
import app.di.provider.SurveyRemoteSourceFactory;
import app.di.provider.SyncSourceFactory;
import app.di.provider.TalentRepositoryFactory;
import app.di.provider.ResourceUtilsFactory;
import app.di.provider.TimetableRepository2Factory;
import app.di.provider.TimetableRepositoryFactory;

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

import app.util.AnalyticsTracker;
import app.util.AppLogger;
import app.util.AppVersionInfo;
import app.util.DateTimeStringUtils;
import app.util.DateTimeUtil;
import app.util.ForceUpdateHelper;
import app.util.IntentUtils;
import app.util.ResourcesUtil;
import app.util.ShareUtil;
import app.util.TestCredentialsProvider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Dependency graph of the app: the singleton bindings and the service, activity-retained,
 * activity, view model and fragment components that are built from them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Entry point of the graph; the returned builder must receive an ApplicationContextModule before
  // build() is called, otherwise build() fails.
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  // One-shot builder for the application component; it only collects the context module, and
  // build() hands that module to the new component, which keeps it for all context-based bindings.
  public static final class AppComponentBuilder {
    /**
     * Stays null until applicationModule(...) is called; build() checks it before constructing the
     * component, so a component can never exist without a context module.
     */
    private ApplicationContextModule applicationModule;

    private AppComponentBuilder() {
    }

    /**
     * Rejects null at once through checkNotNull, which throws a NullPointerException, so a null
     * module fails here rather than later inside a provider. A second call replaces the earlier
     * module.
     */
    public AppComponentBuilder applicationModule(ApplicationContextModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException if applicationModule(...) was never
     * called. Each call builds a new AppComponentImpl with its own singleton caches, so two calls
     * give two unrelated graphs.
     */
    public AppComponentBase build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
      return new AppComponentImpl(applicationModule);
    }
  }

  // Application-level component; it owns one cached provider per singleton binding and is the
  // parent that every child component keeps a reference to, so all children share the same
  // singleton instances.
  private static final class AppComponentImpl extends AppComponentBase {
    /**
     * Self reference passed into each SwitchingProvider, so provider code reads sibling providers
     * through the same field name that child components use.
     */
    private final AppComponentImpl appComponent = this;

    /**
     * Needed after construction, not only during it: cases 4 and 18 of SwitchingProvider and the
     * activity view model factory read the Context or Application from it each time they run.
     */
    private final ApplicationContextModule applicationModule;

    /**
     * Each provider field is assigned once in initialize() and then only read; a get() on any of
     * them before initialize() has run would hit null, so they must not be touched from the
     * constructor before that call.
     */
    private Provider<AppLogger> appLoggerProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<AppVersionInfo> appVersionInfoProvider;

    private Provider<ShareUtil> shareUtilProvider;

    private Provider<IntentUtils> intentUtilsProvider;

    private Provider<DateTimeUtil> dateTimeUtilProvider;

    /**
     * Cached repository shared by five view models (ids 1, 2, 13, 14 and 15 of
     * ViewModelSwitchingProvider), so they all see the same instance and any state it keeps.
     */
    private Provider<BuddyRepository> buddyRepository;

    private Provider<SpaceRegistrationRepository> spaceRegistrationRepositoryProvider;

    private Provider<ForceUpdateHelper> forceUpdateHelperProvider;

    /**
     * Shared by DashboardViewModel and PresenceRegistrationViewModel; building it calls
     * getConfigProviderDashboard(), so its first get() also creates ForceUpdateHelper and
     * everything that depends on.
     */
    private Provider<DashboardRepository> dashboardRepositoryProvider;

    private Provider<TimetableRepository2> timetableRepository2Provider;

    private Provider<ResourcesUtil> resourcesUtilProvider;

    private Provider<DateTimeStringUtils> dateTimeStringUtilsProvider;

    /**
     * One cached instance serves the jobs contact, detail and overview view models (ids 8, 9 and
     * 11).
     */
    private Provider<JobsRepository> jobsRepository;

    private Provider<JobsFilterRepository> jobsFilterRepository;

    private Provider<LoginRepository> loginRepositoryProvider;

    private Provider<ConfigRepository> configRepositoryProvider;

    private Provider<SyncSource> syncSourceProvider;

    private Provider<TestCredentialsProvider> testCredentialsProviderProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<ConnectionMonitor> connectionMonitorProvider;

    private Provider<InfoRepository> infoRepositoryProvider;

    private Provider<SurveyRemoteSource> surveyRemoteSourceProvider;

    private Provider<SurveyManager> surveyManagerProvider;

    private Provider<NewsRepository> newsRepository;

    private Provider<TimetableRepository> timetableRepositoryProvider;

    private Provider<PushTokenRepository> pushTokenRepositoryProvider;

    /**
     * One cached instance serves six talent view models (ids 25 to 30), so state held by the
     * repository carries across the talent screens.
     */
    private Provider<TalentRepository> talentRepository;

    /**
     * Read only by the service component when it injects MessagingService; nothing in the view
     * model graph depends on it.
     */
    private Provider<MessagingService.DeviceUpdateListener> deviceUpdateListenerProvider;

    /**
     * The module is stored before initialize() runs; providers only read it later from get(), so
     * this order keeps the field set before any binding can be built.
     */
    private AppComponentImpl(ApplicationContextModule applicationModule) {
      this.applicationModule = applicationModule;

      initialize(applicationModule);

    }

    /**
     * Each field gets a SwitchingProvider wrapped by DoubleCheck.provider, so the first get()
     * builds the object and later calls return that same object. Nothing is built here; providers
     * only capture appComponent and an id. That is why the assignment order does not matter:
     * dependencies are looked up at get() time, after every field is set. Each id from 0 to 28 is
     * used exactly once, and a new binding needs a new case in SwitchingProvider.get() plus a line
     * here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationModule) {
      this.forceUpdateHelperProvider = DoubleCheck.provider(new SwitchingProvider<ForceUpdateHelper>(appComponent, 9));
      this.appPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferences>(appComponent, 4));
      this.shareUtilProvider = DoubleCheck.provider(new SwitchingProvider<ShareUtil>(appComponent, 2));
      this.deviceUpdateListenerProvider = DoubleCheck.provider(new SwitchingProvider<MessagingService.DeviceUpdateListener>(appComponent, 28));
      this.intentUtilsProvider = DoubleCheck.provider(new SwitchingProvider<IntentUtils>(appComponent, 1));
      this.analyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsTracker>(appComponent, 19));
      this.appVersionInfoProvider = DoubleCheck.provider(new SwitchingProvider<AppVersionInfo>(appComponent, 3));
      this.configRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConfigRepository>(appComponent, 16));
      this.surveyRemoteSourceProvider = DoubleCheck.provider(new SwitchingProvider<SurveyRemoteSource>(appComponent, 23));
      this.pushTokenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PushTokenRepository>(appComponent, 26));
      this.infoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InfoRepository>(appComponent, 21));
      this.timetableRepository2Provider = DoubleCheck.provider(new SwitchingProvider<TimetableRepository2>(appComponent, 10));
      this.dashboardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DashboardRepository>(appComponent, 8));
      this.dateTimeStringUtilsProvider = DoubleCheck.provider(new SwitchingProvider<DateTimeStringUtils>(appComponent, 12));
      this.timetableRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TimetableRepository>(appComponent, 25));
      this.appLoggerProvider = DoubleCheck.provider(new SwitchingProvider<AppLogger>(appComponent, 0));
      this.jobsRepository = DoubleCheck.provider(new SwitchingProvider<JobsRepository>(appComponent, 13));
      this.spaceRegistrationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SpaceRegistrationRepository>(appComponent, 7));
      this.jobsFilterRepository = DoubleCheck.provider(new SwitchingProvider<JobsFilterRepository>(appComponent, 14));
      this.loginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepository>(appComponent, 15));
      this.buddyRepository = DoubleCheck.provider(new SwitchingProvider<BuddyRepository>(appComponent, 6));
      this.newsRepository = DoubleCheck.provider(new SwitchingProvider<NewsRepository>(appComponent, 24));
      this.connectionMonitorProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionMonitor>(appComponent, 20));
      this.surveyManagerProvider = DoubleCheck.provider(new SwitchingProvider<SurveyManager>(appComponent, 22));
      this.resourcesUtilProvider = DoubleCheck.provider(new SwitchingProvider<ResourcesUtil>(appComponent, 11));
      this.testCredentialsProviderProvider = DoubleCheck.provider(new SwitchingProvider<TestCredentialsProvider>(appComponent, 18));
      this.syncSourceProvider = DoubleCheck.provider(new SwitchingProvider<SyncSource>(appComponent, 17));
      this.talentRepository = DoubleCheck.provider(new SwitchingProvider<TalentRepository>(appComponent, 27));
      this.dateTimeUtilProvider = DoubleCheck.provider(new SwitchingProvider<DateTimeUtil>(appComponent, 5));
    }

    /**
     * The application instance has no members injected by this component, so the method body is
     * empty.
     */
    @Override
    public void injectVelsaZoApplication(VelsaZoApplication application) {
    }

    /**
     * Each call returns a new ServiceCBuilder tied to this component, so every service gets its
     * own ServiceComponentImpl that still reads the shared singletons.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder(){
      return new ServiceCBuilder(appComponent);
    }

    /**
     * Each call returns a new builder; every retained component it builds has its own lifecycle
     * object but shares this component's singletons.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder(){
      return new ActivityRetainedCBuilder(appComponent);
    }

    /**
     * Returns an empty set, so no value is contributed for this flag and whatever reads it gets an
     * empty collection.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix(){
      return Collections.<Boolean>emptySet();
    }

    /**
     * Not cached: each call creates a new ConfigProviderDashboard with a new
     * ConfigProviderAppVersion, while the ForceUpdateHelper passed in is the shared singleton.
     * DashboardRepository takes one of these when it is first built, and every DashboardViewModel
     * gets its own.
     */
    private ConfigProviderDashboard getConfigProviderDashboard() {
      return new ConfigProviderDashboard(forceUpdateHelperProvider.get(), getConfigProviderAppVersion());
    }

    /**
     * Not cached: every call builds a new ConfigProviderAppVersion over a new ConfigHandler, so
     * callers such as the dashboard, login and splash view models never share one.
     */
    private ConfigProviderAppVersion getConfigProviderAppVersion() {
      return new ConfigProviderAppVersion(new ConfigHandler());
    }

    /**
     * A single provider class that serves all app-level bindings; the id chosen in initialize()
     * decides which factory call get() makes. It holds no cache itself, so caching comes only from
     * the DoubleCheck wrapper around it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponent;

      /**
       * Fixed for the provider's lifetime; it must match one case label in get(), otherwise the
       * first get() throws an AssertionError.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponent, int id) {
        this.appComponent = appComponent;
        this.id = id;
      }

      /**
       * Dependencies are read through appComponent's cached providers, so a call may build other
       * singletons first. For example, the first intentUtilsProvider.get() reaches case 1, which
       * asks for ShareUtil (case 2), which asks for AppVersionInfo (case 3), which asks for
       * AppPreferences (case 4); after that chain all four are cached, and later calls return them
       * without running these cases again.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // app.util.AppLogger
          // No inputs, so this case never triggers another binding.
          return (T) LoggingWrapperFactory.provideLoggingWrapper();

          case 1: // app.util.IntentUtils
          // Built from the cached ShareUtil; IntentUtils is the most widely used binding here,
          // passed to many view models and to the fragment and service injection code.
          return (T) ShareHelperFactory.provideShareHelper(appComponent.shareUtilProvider.get());

          case 2: // app.util.ShareUtil
          // Depends on AppVersionInfo, which in turn depends on AppPreferences, so this first call
          // can build two other singletons before it returns.
          return (T) ShareUtilsProviderFactory.provideShareUtilsProvider(appComponent.appVersionInfoProvider.get());

          case 3: // app.util.AppVersionInfo
          // Takes the shared AppPreferences, so AppVersionInfo cannot exist before AppPreferences
          // does.
          return (T) PackageInfoFactory.providePackageInfo(appComponent.appPreferencesProvider.get());

          case 4: // app.storage.AppPreferences
          // AppPreferences is the only binding built from the application Context here, apart from
          // TestCredentialsProvider. Most repositories below depend on it through appPreferencesProvider.
          return (T) LocalStorageFactory.provideLocalStorage(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule));

          case 5: // app.util.DateTimeUtil
          // Needs no inputs; the resulting DateTimeUtil is shared by NewsViewModel and by
          // TimetableOverviewFragment's field injection.
          return (T) AppInfoFactory.provideAppInfo();

          case 6: // app.repository.BuddyRepository
          // Like most repository cases below, it takes only the cached AppPreferences, so the
          // first request of any of them builds AppPreferences from the Context if it does not
          // exist yet.
          return (T) BuddyRepositoryFactory.provideBuddyRepository(appComponent.appPreferencesProvider.get());

          case 7: // app.repository.SpaceRegistrationRepository
          return (T) SpaceRegistrationRepositoryFactory.provideSpaceRegistrationRepository(appComponent.appPreferencesProvider.get());

          case 8: // app.repository.DashboardRepository
          // The longest chain at this level: getConfigProviderDashboard() asks for
          // ForceUpdateHelper (case 9), which asks for AppVersionInfo (case 3), which asks for
          // AppPreferences (case 4). On a cold start a first DashboardRepository request therefore
          // builds four singletons in that order.
          return (T) DashboardRepositoryFactory.provideDashboardRepository(appComponent.getConfigProviderDashboard());

          case 9: // app.util.ForceUpdateHelper
          // Wraps the cached AppVersionInfo; the resulting ForceUpdateHelper is used by the
          // dashboard config provider and by the login and splash view models.
          return (T) PackageInfoHelperFactory.providePackageInfoHelper(appComponent.appVersionInfoProvider.get());

          case 10: // app.repository.TimetableRepository2
          return (T) TimetableRepository2Factory.provideTimetableRepository2(appComponent.appPreferencesProvider.get());

          case 11: // app.util.ResourcesUtil
          // No inputs; the ResourcesUtil it returns is shared by the dashboard, more menu and news
          // view models.
          return (T) ShareUtilsFactory.provideShareUtils();

          case 12: // app.util.DateTimeStringUtils
          // No inputs; the DateTimeStringUtils it returns is shared by DashboardViewModel and
          // NewsViewModel.
          return (T) DeviceInfoFactory.provideDeviceInfo();

          case 13: // app.repository.JobsRepository
          return (T) JobsRepositoryFactory.provideJobsRepository(appComponent.appPreferencesProvider.get());

          case 14: // app.repository.JobsFilterRepository
          return (T) JobsFilterRepositoryFactory.provideJobsFilterRepository(appComponent.appPreferencesProvider.get());

          case 15: // app.repository.LoginRepository
          return (T) LoginRepositoryFactory.provideLoginRepository(appComponent.appPreferencesProvider.get());

          case 16: // app.repository.ConfigRepository
          // The cached ConfigRepository is shared by LoginViewModel and SplashScreenViewModel.
          return (T) ConfigRepositoryFactory.provideConfigRepository(appComponent.appPreferencesProvider.get());

          case 17: // app.repository.SyncSource
          // The cached SyncSource is shared by LoginViewModel and MainViewModel.
          return (T) SyncSourceFactory.provideSyncSource(appComponent.appPreferencesProvider.get());

          case 18: // app.util.TestCredentialsProvider
          // Takes both the Context, read again from the stored module, and the cached
          // AppPreferences; when AppPreferences is not built yet, it is built first from that same
          // Context.
          return (T) ResourceUtilsFactory.provideResourceUtils(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule), appComponent.appPreferencesProvider.get());

          case 19: // app.util.AnalyticsTracker
          // No inputs; the AnalyticsTracker it returns is read only by LoginViewModel.
          return (T) ServiceClientFactory.provideServiceClient();

          case 20: // connection.ConnectionMonitor
          // No inputs; the ConnectionMonitor it returns is read only by LoginViewModel.
          return (T) ApiClientFactory.provideApiClient();

          case 21: // app.repository.InfoRepository
          // Two inputs: AppPreferences and AppVersionInfo. The first get() of AppVersionInfo
          // builds AppPreferences, so both are the same shared instances that the other bindings
          // see.
          return (T) InfoRepositoryFactory.provideInfoRepository(appComponent.appPreferencesProvider.get(), appComponent.appVersionInfoProvider.get());

          case 22: // app.repository.SurveyManager
          // SurveyManager is built on top of SurveyRemoteSource (case 23), which needs the logger
          // (case 0) and AppPreferences (case 4). Its first request can therefore build three more
          // singletons.
          return (T) SurveyManagerFactory.provideSurveyManager(appComponent.appPreferencesProvider.get(), appComponent.surveyRemoteSourceProvider.get());

          case 23: // app.repository.SurveyRemoteSource
          // The same cached SurveyRemoteSource goes to SurveyManager, both survey view models and
          // MessagingService.
          return (T) SurveyRemoteSourceFactory.provideSurveyRemoteSource(appComponent.appLoggerProvider.get(), appComponent.appPreferencesProvider.get());

          case 24: // app.repository.NewsRepository
          // No inputs, unlike the other repositories, which take AppPreferences.
          return (T) NewsRepositoryFactory.provideNewsRepository();

          case 25: // app.repository.TimetableRepository
          // The cached TimetableRepository is shared by the splash and timetable overview view
          // models and by MessagingService.
          return (T) TimetableRepositoryFactory.provideTimetableRepository(appComponent.appPreferencesProvider.get());

          case 26: // app.repository.PushTokenRepository
          // The cached PushTokenRepository is shared by SplashScreenViewModel and
          // MessagingService.
          return (T) PushTokenRepositoryFactory.providePushTokenRepository(appComponent.appPreferencesProvider.get());

          case 27: // app.repository.TalentRepository
          return (T) TalentRepositoryFactory.provideTalentRepository(appComponent.appPreferencesProvider.get());

          case 28: // com.velsazo.mijnstucommapp.data.services.MessagingService.DeviceUpdateListener
          // Supplies the DeviceUpdateListener type from AppPreferences; MessagingService receives
          // this instance next to the same AppPreferences through a separate field.
          return (T) MessagingStorageFactory.provideMessagingStorage(appComponent.appPreferencesProvider.get());

          // Reached only if an id set in initialize() has no case here; it throws an
          // AssertionError carrying the id instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Each build() gives a new retained component linked to the same app component; the builder
     * takes no extra inputs.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
      private final AppComponentImpl appComponent;

      private ActivityRetainedCBuilder(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ActivityRetainedComponentBase build() {
        return new ActivityRetainedComponentImpl(appComponent);
      }
    }

    /**
     * Retained-scope component; it adds only an ActivityRetainedLifecycle binding and creates
     * activity builders, and it passes the app component on so that children reach the singletons.
     */
    private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
      private final AppComponentImpl appComponent;

      /**
       * Self reference handed to child builders and to the retained switching provider.
       */
      private final ActivityRetainedComponentImpl activityRetainedComponent = this;

      private ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;


        // Must run after appComponent is assigned, because the provider built there captures it.
        initialize();

      }

      @SuppressWarnings("unchecked")
      private void initialize() {
        // Wrapped in DoubleCheck, so one retained component always returns one
        // ActivityRetainedLifecycle, whichever caller asks first.
        this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<ActivityRetainedLifecycle>(appComponent, activityRetainedComponent, 0));
      }

      @Override
      public ActivityRetainedLifecycle getActivityRetainedLifecycle(){
        // The cast is needed because lifecycleProvider is declared as a raw Provider; the first
        // call creates the lifecycle object and later calls return it.
        return (ActivityRetainedLifecycle) lifecycleProvider.get();
      }

      @Override
      public ActivityComponentBuilder activityComponentBuilder(){
        // Each activity gets a new builder carrying both parent components, so activities under
        // one retained component share its lifecycle.
        return new ActivityCBuilder(appComponent, activityRetainedComponent);
      }

      /**
       * Set in initialize(), which the constructor calls, so it is never null once the component
       * exists.
       */
      private Provider lifecycleProvider;

      /**
       * Same id-switch scheme as the app-level provider, limited to retained-scope bindings; here
       * only id 0 exists.
       */
      private static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final int id;

        ActivityRetainedSwitchingProvider(AppComponentImpl appComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, int id) {
          this.appComponent = appComponent;
          this.activityRetainedComponent = activityRetainedComponent;
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0: // dagger.hilt.android.ActivityRetainedLifecycle
            // Calls the library factory directly; caching is left to the DoubleCheck wrapper set
            // in initialize().
            return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

            // Any id other than 0 throws an AssertionError.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Builder for one activity's component; build() needs the activity to have been set first.
     */
    private static final class ActivityCBuilder implements ActivityComponentBuilder {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private Activity activity;

      private ActivityCBuilder(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
      }

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public ActivityComponentBase build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
      }
    }

    /**
     * Per-activity component; it performs activity field injection, builds fragment builders and
     * creates the view model factory from the parents it keeps.
     */
    private static final class ActivityComponentImpl extends ActivityComponentBase {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ActivityComponentImpl activityComponent = this;

      /**
       * Only the two parent components are kept; the fragment builder and the view model builder
       * are both created from them.
       */
      private ActivityComponentImpl(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;


      }

      /**
       * Like the other empty inject methods here, the activity gets no members injected by this
       * component; the body only fulfils the base class contract.
       */
      @Override
      public void inject(SurveyActivity surveyActivity) {
      }

      @Override
      public void inject(SSOActivity sSOActivity) {
      }

      @Override
      public void inject(QRCodeScannerActivity qRCodeScannerActivity) {
      }

      @Override
      public void injectActivity(JobsFilterActivity jobsFilterActivity) {
      }

      @Override
      public void inject(BetaTesterActivity betaTesterActivity) {
      }

      @Override
      public void injectActivity(SplashScreenActivity splashScreenActivity) {
      }

      @Override
      public void inject(LoginActivity loginActivity) {
      }

      @Override
      public void injectActivity(JobsLocationActivity jobsLocationActivity) {
      }

      @Override
      public void injectTimetableSubscriptionWizardActivity(TimetableSubscriptionWizardActivity timetableSubscriptionWizardActivity) {
      }

      @Override
      public void injectActivity(TalentContactMeActivity talentContactMeActivity) {
      }

      @Override
      public void injectActivity(TimetableSettingsActivity timetableSettingsActivity) {
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        // The only activity with field injection in this component; the work is done by
        // injectMainActivity2.
        injectMainActivity2(mainActivity);
      }

      @Override
      public void injectActivity(TalentWizardActivity talentWizardActivity) {
      }

      @Override
      public void injectActivity(JobsContactMeActivity jobsContactMeActivity) {
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder(){
        // Each call creates a new builder that carries this activity component, so fragments can
        // reach its view model factory.
        return new FragmentCBuilder(appComponent, activityRetainedComponent, activityComponent);
      }

      @Override
      public void injectActivity(WhatsNewActivity whatsNewActivity) {
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(){
        // Builds a new factory on each call from three inputs: the Application from the stored
        // module, the set from getViewModelKeys(), and a new ViewModelCBuilder bound to the
        // retained component. View models created through it therefore belong to the retained
        // scope, not to this single activity.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationModule), getViewModelKeys(), new ViewModelCBuilder(appComponent, activityRetainedComponent));
      }

      private MainActivity injectMainActivity2(MainActivity instance) {
        // Hands the shared AppLogger singleton to the activity through its injector; on the first
        // call this also builds the logger.
        MainActivityFieldInjector.injectController(instance, appComponent.appLoggerProvider.get());
        return instance;
      }

      public Set<String> getViewModelKeys() {
        // Collects the view model keys from 37 helper calls into a set sized for 37 entries; the
        // set is one input of the factory built in getHiltInternalFactoryFactory. The set is
        // rebuilt on each call, so each call runs the helper methods again.
        return SetBuilder.<String>newSetBuilder(37).add(com.velsazo.mijnstucommapp.ui.screens.beta_tester.BetaTesterViewModelKeyProvider.getViewModelKey()).add(buddy.beginner.BuddyBeginnerViewModelKey.getKey()).add(buddy.BuddyViewModelLookup.lookupViewModelName()).add(checkin.CheckInViewModelNameResolver.resolveClassName()).add(app.contacts.ViewModelNameProvider.getViewModelName()).add(dashboard.DashboardViewModelDecodedNames.getDecodedViewModelName()).add(app.content.ViewModelNameProvider.getViewModelName()).add(app.events.EventsViewModelNameProvider.getViewModelName()).add(com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me.JobsContactMeViewModelKeyProvider.getViewModelKey()).add(jobsdetail.JobsDetailViewModelKey.getKey()).add(com.velsazo.mijnstucommapp.ui.screens.jobs.filter.JobsFilterViewModelKeyProvider.getViewModelKey()).add(app.jobs.JobsViewModelKey.viewModelKey()).add(com.velsazo.mijnstucommapp.ui.screens.login.LoginViewModelKeyProvider.getViewModelKey()).add(com.velsazo.mijnstucommapp.ui.MainViewModelEncodedName.encodedClassName()).add(moremenu.MoreMenuViewModelKey.getKey()).add(mybuddy.ViewModelKeyHolder.getKey()).add(news.ViewModelNameHolder.getName()).add(com.velsazo.mijnstucommapp.ui.screens.presence_registration.PresenceRegistrationViewModelNameResolver.getViewModelClassName()).add(com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner.QRCodeScannerViewModelKeyProvider.provide()).add(com.velsazo.mijnstucommapp.ui.screens.login.sso.ViewModelKeyProvider.viewModelKey()).add(com.velsazo.mijnstucommapp.ui.screens.settings.main.SettingsViewModelNameProvider.getViewModelName()).add(com.velsazo.mijnstucommapp.ui.screens.splash_screen.ViewModelKeyProvider.getViewModelKey()).add(studentcard.ViewModelKeyResolver.getKey()).add(com.velsazo.mijnstucommapp.ui.screens.survey.overview.SurveyOverviewViewModelKey.getClassName()).add(com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyViewModelKey.getClassName()).add(com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.ContactMeViewModelKeyProvider.viewModelKey()).add(app.ui.base.TalentDetailViewModelKey.getKey()).add(talent.overview.TalentOverviewViewModelKey.getKey()).add(talentstart.TalentViewModelNameHolder.getName()).add(talteren.TalentWizardLocationViewModelKeyProvider.viewModelKey()).add(com.velsazo.mijnstucommapp.ui.screens.talent.wizard.TalentWizardViewModelKeyProvider.viewModelKey()).add(viewmodel.keys.TimetableDetailKey.getClassName()).add(timetable.TimetableViewModelNameResolver.resolveClassName()).add(com.velsazo.mijnstucommapp.ui.screens.timetable.settings.ViewModelClassNameProvider.getName()).add(com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search.TimetableSubscriptionSearchViewModelKey.getViewModelKey()).add(com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard.ViewModelKeyProvider.getViewModelKey()).add(com.velsazo.mijnstucommapp.ui.screens.whats_new.WhatsNewViewModelKey.getViewModelKey()).build();
      }
    }

    /**
     * Builder for one view model component; it requires a SavedStateHandle before build().
     */
    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private SavedStateHandle savedStateHandle;

      private ViewModelCBuilder(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public ViewModelComponentBase build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle);
      }
    }

    /**
     * View model component; it holds one provider per view model and exposes them in a map keyed
     * by class name, and every provider builds its view model from app-level singletons.
     */
    private static final class ViewModelComponentImpl extends ViewModelComponentBase {
      private final AppComponentImpl appComponent;

      private final ViewModelComponentImpl viewModelComponent = this;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      /**
       * These providers are not wrapped in DoubleCheck, so each get() builds a new view model; any
       * reuse of a view model has to come from its caller.
       */
      private Provider<ContactsOverviewViewModel> contactsOverviewViewModelProvider;

      private Provider<StudentCardViewModel> studentCardViewModelProvider;

      private Provider<SplashScreenViewModel> splashScreenViewModelProvider;

      private Provider<JobsDetailViewModel> jobsDetailViewModelProvider;

      private Provider<TimetableOverviewViewModel> timetableOverviewViewModelProvider;

      private Provider<BetaTesterViewModel> betaTesterViewModelProvider;

      private Provider<QRCodeScannerViewModel> qRCodeScannerViewModelProvider;

      private Provider<WhatsNewViewModel> whatsNewViewModelProvider;

      private Provider<JobsContactMeViewModel> jobsContactMeViewModelProvider;

      private Provider<MyBuddyViewModel> myBuddyViewModelProvider;

      private Provider<PresenceRegistrationViewModel> presenceRegistrationViewModelProvider;

      private Provider<DynamicContentViewModel> dynamicContentViewModelProvider;

      private Provider<TalentDetailViewModel> talentDetailViewModelProvider;

      private Provider<TimetableDetailViewModel> timetableDetailViewModelProvider;

      private Provider<TalentContactMeViewModel> talentContactMeViewModelProvider;

      private Provider<CheckInOverviewViewModel> checkInOverviewViewModelProvider;

      private Provider<TalentOverviewViewModel> talentOverviewViewModelProvider;

      private Provider<SSOViewModel> sSOViewModelProvider;

      private Provider<TalentWizardViewModel> talentWizardViewModelProvider;

      private Provider<SurveyViewModel> surveyViewModelProvider;

      private Provider<TalentWizardStepLocationViewModel> talentWizardStepLocationViewModelProvider;

      private Provider<TimetableSubscriptionSearchViewModel> timetableSubscriptionSearchViewModelProvider;

      private Provider<TimetableSubscriptionWizardViewModel> timetableSubscriptionWizardViewModelProvider;

      private Provider<SettingsViewModel> settingsViewModelProvider;

      private Provider<JobsFilterViewModel> jobsFilterViewModelProvider;

      private Provider<NewsViewModel> newsViewModelProvider;

      private Provider<EventsViewModel> eventsViewModelProvider;

      private Provider<SurveyOverviewViewModel> surveyOverviewViewModelProvider;

      private Provider<BuddyProfileViewModel> buddyProfileViewModelProvider;

      private Provider<TimetableSettingsViewModel> timetableSettingsViewModelProvider;

      private Provider<MoreMenuViewModel> moreMenuViewModelProvider;

      private Provider<JobsOverviewViewModel> jobsOverviewViewModelProvider;

      private Provider<DashboardViewModel> dashboardViewModelProvider;

      private Provider<MainViewModel> mainViewModelProvider;

      private Provider<LoginViewModel> loginViewModelProvider;

      private Provider<TalentStartViewModel> talentStartViewModelProvider;

      private Provider<BuddyBeginnerViewModel> buddyBeginnerViewModelProvider;

      /**
       * Parents are stored before initialize(), because the providers created there capture them.
       */
      private ViewModelComponentImpl(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          SavedStateHandle savedStateHandleParam) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        // After this call all 37 provider fields are set, so getHiltViewModelMap() never puts a
        // null provider into the map.
        initialize(savedStateHandleParam);

      }

      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap(){
        // Builds a new map with 37 entries on each call, keyed by fully qualified class name. A
        // lookup such as "com.velsazo.mijnstucommapp.ui.screens.login.LoginViewModel" returns
        // loginViewModelProvider, and calling get() on it runs case 12 of
        // ViewModelSwitchingProvider. The raw casts let providers of specific view model types sit
        // in one Map of Provider<ViewModel>.
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(37).put("com.velsazo.mijnstucommapp.ui.screens.beta_tester.BetaTesterViewModel", ((Provider) (betaTesterViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyBeginnerViewModel", ((Provider) (buddyBeginnerViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.buddy.master.BuddyProfileViewModel", ((Provider) (buddyProfileViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel", ((Provider) (checkInOverviewViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel", ((Provider) (contactsOverviewViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel", ((Provider) (dashboardViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel", ((Provider) (dynamicContentViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.events.EventsViewModel", ((Provider) (eventsViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me.JobsContactMeViewModel", ((Provider) (jobsContactMeViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.jobs.detail.JobsDetailViewModel", ((Provider) (jobsDetailViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.jobs.filter.JobsFilterViewModel", ((Provider) (jobsFilterViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.jobs.overview.JobsOverviewViewModel", ((Provider) (jobsOverviewViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.login.LoginViewModel", ((Provider) (loginViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.MainViewModel", ((Provider) (mainViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.moremenu.MoreMenuViewModel", ((Provider) (moreMenuViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.mybuddy.MyBuddyViewModel", ((Provider) (myBuddyViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.news.NewsViewModel", ((Provider) (newsViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.presence_registration.PresenceRegistrationViewModel", ((Provider) (presenceRegistrationViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner.QRCodeScannerViewModel", ((Provider) (qRCodeScannerViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.login.sso.SSOViewModel", ((Provider) (sSOViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.settings.main.SettingsViewModel", ((Provider) (settingsViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.splash_screen.SplashScreenViewModel", ((Provider) (splashScreenViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel", ((Provider) (studentCardViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.survey.overview.SurveyOverviewViewModel", ((Provider) (surveyOverviewViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyViewModel", ((Provider) (surveyViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel", ((Provider) (talentContactMeViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.talent.detail.TalentDetailViewModel", ((Provider) (talentDetailViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.talent.overview.TalentOverviewViewModel", ((Provider) (talentOverviewViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.talent.start.TalentStartViewModel", ((Provider) (talentStartViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.location.TalentWizardStepLocationViewModel", ((Provider) (talentWizardStepLocationViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.talent.wizard.TalentWizardViewModel", ((Provider) (talentWizardViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.timetable.detail.TimetableDetailViewModel", ((Provider) (timetableDetailViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel", ((Provider) (timetableOverviewViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel", ((Provider) (timetableSettingsViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search.TimetableSubscriptionSearchViewModel", ((Provider) (timetableSubscriptionSearchViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard.TimetableSubscriptionWizardViewModel", ((Provider) (timetableSubscriptionWizardViewModelProvider))).put("com.velsazo.mijnstucommapp.ui.screens.whats_new.WhatsNewViewModel", ((Provider) (whatsNewViewModelProvider))).build();
      }

      /**
       * Not cached: each MoreMenuViewModel gets a new ConfigProviderMoreMenu over the shared
       * IntentUtils.
       */
      private ConfigProviderMoreMenu getConfigProviderMoreMenu() {
        return new ConfigProviderMoreMenu(appComponent.intentUtilsProvider.get());
      }

      /**
       * Not cached: each call pairs a new ConfigProviderExternalAccess with a new ConfigHandler;
       * only LoginViewModel uses it.
       */
      private ConfigProviderExternalAccess getConfigProviderExternalAccess() {
        return new ConfigProviderExternalAccess(new ConfigHandler());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SavedStateHandle savedStateHandleParam) {
        this.contactsOverviewViewModelProvider = new ViewModelSwitchingProvider<ContactsOverviewViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 4);
        this.studentCardViewModelProvider = new ViewModelSwitchingProvider<StudentCardViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 22);
        this.splashScreenViewModelProvider = new ViewModelSwitchingProvider<SplashScreenViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 21);
        this.jobsDetailViewModelProvider = new ViewModelSwitchingProvider<JobsDetailViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 9);
        this.timetableOverviewViewModelProvider = new ViewModelSwitchingProvider<TimetableOverviewViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 32);
        this.betaTesterViewModelProvider = new ViewModelSwitchingProvider<BetaTesterViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 0);
        this.qRCodeScannerViewModelProvider = new ViewModelSwitchingProvider<QRCodeScannerViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 18);
        this.whatsNewViewModelProvider = new ViewModelSwitchingProvider<WhatsNewViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 36);
        this.jobsContactMeViewModelProvider = new ViewModelSwitchingProvider<JobsContactMeViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 8);
        this.myBuddyViewModelProvider = new ViewModelSwitchingProvider<MyBuddyViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 15);
        this.presenceRegistrationViewModelProvider = new ViewModelSwitchingProvider<PresenceRegistrationViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 17);
        this.dynamicContentViewModelProvider = new ViewModelSwitchingProvider<DynamicContentViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 6);
        this.talentDetailViewModelProvider = new ViewModelSwitchingProvider<TalentDetailViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 26);
        this.timetableDetailViewModelProvider = new ViewModelSwitchingProvider<TimetableDetailViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 31);
        this.talentContactMeViewModelProvider = new ViewModelSwitchingProvider<TalentContactMeViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 25);
        this.checkInOverviewViewModelProvider = new ViewModelSwitchingProvider<CheckInOverviewViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 3);
        this.talentOverviewViewModelProvider = new ViewModelSwitchingProvider<TalentOverviewViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 27);
        this.sSOViewModelProvider = new ViewModelSwitchingProvider<SSOViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 19);
        this.talentWizardViewModelProvider = new ViewModelSwitchingProvider<TalentWizardViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 30);
        this.surveyViewModelProvider = new ViewModelSwitchingProvider<SurveyViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 24);
        this.talentWizardStepLocationViewModelProvider = new ViewModelSwitchingProvider<TalentWizardStepLocationViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 29);
        this.timetableSubscriptionSearchViewModelProvider = new ViewModelSwitchingProvider<TimetableSubscriptionSearchViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 34);
        this.timetableSubscriptionWizardViewModelProvider = new ViewModelSwitchingProvider<TimetableSubscriptionWizardViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 35);
        this.settingsViewModelProvider = new ViewModelSwitchingProvider<SettingsViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 20);
        this.jobsFilterViewModelProvider = new ViewModelSwitchingProvider<JobsFilterViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 10);
        this.newsViewModelProvider = new ViewModelSwitchingProvider<NewsViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 16);
        this.eventsViewModelProvider = new ViewModelSwitchingProvider<EventsViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 7);
        this.surveyOverviewViewModelProvider = new ViewModelSwitchingProvider<SurveyOverviewViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 23);
        this.buddyProfileViewModelProvider = new ViewModelSwitchingProvider<BuddyProfileViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 2);
        this.timetableSettingsViewModelProvider = new ViewModelSwitchingProvider<TimetableSettingsViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 33);
        this.moreMenuViewModelProvider = new ViewModelSwitchingProvider<MoreMenuViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 14);
        this.jobsOverviewViewModelProvider = new ViewModelSwitchingProvider<JobsOverviewViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 11);
        this.dashboardViewModelProvider = new ViewModelSwitchingProvider<DashboardViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 5);
        this.mainViewModelProvider = new ViewModelSwitchingProvider<MainViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 13);
        this.loginViewModelProvider = new ViewModelSwitchingProvider<LoginViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 12);
        this.talentStartViewModelProvider = new ViewModelSwitchingProvider<TalentStartViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 28);
        this.buddyBeginnerViewModelProvider = new ViewModelSwitchingProvider<BuddyBeginnerViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 1);
      }

      /**
       * Switches on id to construct a view model with constructor arguments taken from app-level
       * singletons or built on the spot; it keeps no instance between calls.
       */
      private static final class ViewModelSwitchingProvider<T> implements Provider<T> {
        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ViewModelComponentImpl viewModelComponent;

        private final int id;

        ViewModelSwitchingProvider(AppComponentImpl appComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ViewModelComponentImpl viewModelComponent, int id) {
          this.appComponent = appComponent;
          this.activityRetainedComponent = activityRetainedComponent;
          this.viewModelComponent = viewModelComponent;
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0: // com.velsazo.mijnstucommapp.ui.screens.beta_tester.BetaTesterViewModel
            // Uses the shared AppVersionInfo and IntentUtils; if IntentUtils is not built yet, its
            // get() also builds ShareUtil, AppVersionInfo and AppPreferences.
            return (T) new BetaTesterViewModel(appComponent.appVersionInfoProvider.get(), appComponent.intentUtilsProvider.get());

            case 1: // com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyBeginnerViewModel
            return (T) new BuddyBeginnerViewModel(appComponent.buddyRepository.get());

            case 2: // com.velsazo.mijnstucommapp.ui.screens.buddy.master.BuddyProfileViewModel
            return (T) new BuddyProfileViewModel(appComponent.buddyRepository.get());

            case 3: // com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel
            return (T) new CheckInOverviewViewModel(appComponent.spaceRegistrationRepositoryProvider.get());

            case 4: // com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel
            return (T) new ContactsOverviewViewModel(appComponent.intentUtilsProvider.get());

            case 5: // com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardViewModel
            // Ten arguments. The repository and utility singletons are shared, while
            // getConfigProviderDashboard(), getConfigProviderAppVersion() and the three config
            // providers created with new are new for every view model. Cold start example:
            // dashboardRepositoryProvider.get() builds AppPreferences, AppVersionInfo,
            // ForceUpdateHelper and DashboardRepository, then timetableRepository2Provider reuses
            // the cached AppPreferences.
            return (T) new DashboardViewModel(appComponent.dashboardRepositoryProvider.get(), appComponent.timetableRepository2Provider.get(), appComponent.intentUtilsProvider.get(), appComponent.getConfigProviderDashboard(), appComponent.getConfigProviderAppVersion(), new ConfigProviderTimetable(), new ConfigProviderCheckIn(), new ConfigProviderResults(), appComponent.resourcesUtilProvider.get(), appComponent.dateTimeStringUtilsProvider.get());

            case 6: // com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel
            return (T) new DynamicContentViewModel(appComponent.intentUtilsProvider.get());

            case 7: // com.velsazo.mijnstucommapp.ui.screens.events.EventsViewModel
            return (T) new EventsViewModel(appComponent.intentUtilsProvider.get());

            case 8: // com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me.JobsContactMeViewModel
            return (T) new JobsContactMeViewModel(appComponent.jobsRepository.get());

            case 9: // com.velsazo.mijnstucommapp.ui.screens.jobs.detail.JobsDetailViewModel
            return (T) new JobsDetailViewModel(appComponent.jobsRepository.get(), appComponent.intentUtilsProvider.get());

            case 10: // com.velsazo.mijnstucommapp.ui.screens.jobs.filter.JobsFilterViewModel
            return (T) new JobsFilterViewModel(appComponent.jobsFilterRepository.get());

            case 11: // com.velsazo.mijnstucommapp.ui.screens.jobs.overview.JobsOverviewViewModel
            // A new ConfigProviderJobs is made for each view model, paired with the shared
            // JobsRepository.
            return (T) new JobsOverviewViewModel(new ConfigProviderJobs(), appComponent.jobsRepository.get());

            // Draws on eleven app-level singletons plus three objects made per call: the external
            // access config from the view model component, a new ConfigHandler and a new app
            // version config provider.
            case 12: // com.velsazo.mijnstucommapp.ui.screens.login.LoginViewModel
            // The argument order must follow the LoginViewModel constructor.
            return (T) new LoginViewModel(appComponent.loginRepositoryProvider.get(), appComponent.configRepositoryProvider.get(), appComponent.syncSourceProvider.get(), viewModelComponent.getConfigProviderExternalAccess(), new ConfigHandler(), appComponent.getConfigProviderAppVersion(), appComponent.appPreferencesProvider.get(), appComponent.forceUpdateHelperProvider.get(), appComponent.intentUtilsProvider.get(), appComponent.testCredentialsProviderProvider.get(), appComponent.appLoggerProvider.get(), appComponent.analyticsTrackerProvider.get(), appComponent.connectionMonitorProvider.get());

            case 13: // com.velsazo.mijnstucommapp.ui.MainViewModel
            // A new ConfigProviderWebMail is made for each instance; the six other arguments are
            // shared singletons.
            return (T) new MainViewModel(appComponent.buddyRepository.get(), appComponent.infoRepositoryProvider.get(), appComponent.surveyManagerProvider.get(), appComponent.loginRepositoryProvider.get(), appComponent.syncSourceProvider.get(), appComponent.intentUtilsProvider.get(), new ConfigProviderWebMail());

            case 14: // com.velsazo.mijnstucommapp.ui.screens.moremenu.MoreMenuViewModel
            // Mixes five singletons with a per-call ConfigProviderMoreMenu from the view model
            // component.
            return (T) new MoreMenuViewModel(appComponent.buddyRepository.get(), appComponent.intentUtilsProvider.get(), viewModelComponent.getConfigProviderMoreMenu(), appComponent.testCredentialsProviderProvider.get(), appComponent.resourcesUtilProvider.get(), appComponent.appLoggerProvider.get());

            case 15: // com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.mybuddy.MyBuddyViewModel
            return (T) new MyBuddyViewModel(appComponent.buddyRepository.get(), appComponent.intentUtilsProvider.get());

            case 16: // com.velsazo.mijnstucommapp.ui.screens.news.NewsViewModel
            // The date, string and resource utilities and the news repository are shared; only
            // ConfigProviderNews is new for each instance.
            return (T) new NewsViewModel(appComponent.dateTimeUtilProvider.get(), appComponent.dateTimeStringUtilsProvider.get(), appComponent.resourcesUtilProvider.get(), appComponent.newsRepository.get(), new ConfigProviderNews());

            case 17: // com.velsazo.mijnstucommapp.ui.screens.presence_registration.PresenceRegistrationViewModel
            return (T) new PresenceRegistrationViewModel(appComponent.dashboardRepositoryProvider.get(), appComponent.intentUtilsProvider.get());

            case 18: // com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner.QRCodeScannerViewModel
            return (T) new QRCodeScannerViewModel(appComponent.spaceRegistrationRepositoryProvider.get());

            case 19: // com.velsazo.mijnstucommapp.ui.screens.login.sso.SSOViewModel
            return (T) new SSOViewModel(appComponent.loginRepositoryProvider.get());

            case 20: // com.velsazo.mijnstucommapp.ui.screens.settings.main.SettingsViewModel
            return (T) new SettingsViewModel(appComponent.intentUtilsProvider.get());

            case 21: // com.velsazo.mijnstucommapp.ui.screens.splash_screen.SplashScreenViewModel
            // Nine arguments, of which only the ConfigProviderAppVersion is new per call. Its
            // first construction can build every binding it reads, including TimetableRepository,
            // ConfigRepository, LoginRepository and PushTokenRepository.
            return (T) new SplashScreenViewModel(appComponent.timetableRepositoryProvider.get(), appComponent.configRepositoryProvider.get(), appComponent.loginRepositoryProvider.get(), appComponent.getConfigProviderAppVersion(), appComponent.appVersionInfoProvider.get(), appComponent.forceUpdateHelperProvider.get(), appComponent.intentUtilsProvider.get(), appComponent.pushTokenRepositoryProvider.get(), appComponent.appPreferencesProvider.get());

            case 22: // com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel
            return (T) new StudentCardViewModel(appComponent.intentUtilsProvider.get());

            case 23: // com.velsazo.mijnstucommapp.ui.screens.survey.overview.SurveyOverviewViewModel
            return (T) new SurveyOverviewViewModel(appComponent.surveyRemoteSourceProvider.get());

            case 24: // com.velsazo.mijnstucommapp.ui.screens.survey.questions.SurveyViewModel
            return (T) new SurveyViewModel(appComponent.surveyRemoteSourceProvider.get());

            case 25: // com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact.TalentContactMeViewModel
            return (T) new TalentContactMeViewModel(appComponent.talentRepository.get());

            case 26: // com.velsazo.mijnstucommapp.ui.screens.talent.detail.TalentDetailViewModel
            return (T) new TalentDetailViewModel(appComponent.talentRepository.get(), appComponent.intentUtilsProvider.get());

            case 27: // com.velsazo.mijnstucommapp.ui.screens.talent.overview.TalentOverviewViewModel
            return (T) new TalentOverviewViewModel(appComponent.talentRepository.get());

            case 28: // com.velsazo.mijnstucommapp.ui.screens.talent.start.TalentStartViewModel
            return (T) new TalentStartViewModel(appComponent.talentRepository.get());

            case 29: // com.velsazo.mijnstucommapp.ui.screens.talent.wizard.steptypes.location.TalentWizardStepLocationViewModel
            return (T) new TalentWizardStepLocationViewModel(appComponent.talentRepository.get(), appComponent.intentUtilsProvider.get());

            case 30: // com.velsazo.mijnstucommapp.ui.screens.talent.wizard.TalentWizardViewModel
            return (T) new TalentWizardViewModel(appComponent.talentRepository.get());

            case 31: // com.velsazo.mijnstucommapp.ui.screens.timetable.detail.TimetableDetailViewModel
            return (T) new TimetableDetailViewModel(appComponent.intentUtilsProvider.get());

            case 32: // com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel
            // Takes both timetable repositories; they are separate singletons (ids 25 and 10 at
            // app level) that both depend on AppPreferences.
            return (T) new TimetableOverviewViewModel(appComponent.timetableRepositoryProvider.get(), appComponent.timetableRepository2Provider.get());

            case 33: // com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel
            return (T) new TimetableSettingsViewModel(appComponent.timetableRepository2Provider.get());

            case 34: // com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search.TimetableSubscriptionSearchViewModel
            return (T) new TimetableSubscriptionSearchViewModel(appComponent.timetableRepository2Provider.get());

            case 35: // com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard.TimetableSubscriptionWizardViewModel
            return (T) new TimetableSubscriptionWizardViewModel(appComponent.timetableRepository2Provider.get());

            case 36: // com.velsazo.mijnstucommapp.ui.screens.whats_new.WhatsNewViewModel
            return (T) new WhatsNewViewModel(appComponent.infoRepositoryProvider.get());

            // Reached only for an id that has no case above; it throws an AssertionError carrying
            // the id.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Builder for one service's component; build() requires the service to have been set first.
     */
    private static final class ServiceCBuilder implements ServiceComponentBuilder {
      private final AppComponentImpl appComponent;

      private Service service;

      private ServiceCBuilder(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ServiceCBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
      }

      @Override
      public ServiceComponentBase build() {
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceComponentImpl(appComponent, service);
      }
    }

    /**
     * Per-service component; its only job is field injection into MessagingService from app-level
     * singletons.
     */
    private static final class ServiceComponentImpl extends ServiceComponentBase {
      private final AppComponentImpl appComponent;

      private final ServiceComponentImpl serviceComponent = this;

      private ServiceComponentImpl(AppComponentImpl appComponent, Service serviceParam) {
        this.appComponent = appComponent;


      }

      @Override
      public void inject(MessagingService messagingService) {
        injectMessagingService2(messagingService);
      }

      /**
       * Sets five fields from the shared singletons in a fixed order; each get() may build its
       * binding on first use, so injecting the service can create TimetableRepository,
       * SurveyRemoteSource, the device update listener and PushTokenRepository. The same
       * AppPreferences instance reaches the service twice, once directly and once inside those
       * bindings.
       */
      private MessagingService injectMessagingService2(MessagingService instance) {
        MessagingServiceInjections.injectTimetableRepository(instance, appComponent.timetableRepositoryProvider.get());
        MessagingServiceInjections.injectSurveyRepository(instance, appComponent.surveyRemoteSourceProvider.get());
        MessagingServiceInjections.injectDeviceUpdateListener(instance, appComponent.deviceUpdateListenerProvider.get());
        MessagingServiceInjections.injectSharedPreferences(instance, appComponent.appPreferencesProvider.get());
        MessagingServiceInjections.injectDeviceRepository(instance, appComponent.pushTokenRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder for one fragment's component; it carries all three ancestor components so the
     * fragment component can reach singletons and the activity's view model factory.
     */
    private static final class FragmentCBuilder implements FragmentComponentBuilder {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ActivityComponentImpl activityComponent;

      private Fragment fragment;

      private FragmentCBuilder(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
      }

      @Override
      public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
      }

      @Override
      public FragmentComponentBase build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
      }
    }

    /**
     * Per-fragment component; it injects fields into three fragment types and otherwise forwards
     * to the activity component.
     */
    private static final class FragmentComponentImpl extends FragmentComponentBase {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedComponentImpl activityRetainedComponent;

      private final ActivityComponentImpl activityComponent;

      private final FragmentComponentImpl fragmentComponent = this;

      private FragmentComponentImpl(AppComponentImpl appComponent,
          ActivityRetainedComponentImpl activityRetainedComponent,
          ActivityComponentImpl activityComponent, Fragment fragmentParam) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;


      }

      /**
       * Like the other empty inject methods below, the fragment gets no members from this
       * component; the body only fulfils the base class contract.
       */
      @Override
      public void injectTalentStartFragment(TalentStartFragment talentStartFragment) {
      }

      @Override
      public void injectTeldaTecFragment(TeldaTecFragment teldaTecFragment) {
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory(){
        // Fragments share the view model factory setup of their activity, so their view models
        // come from the same retained scope; each call still builds a new factory.
        return activityComponent.getHiltInternalFactoryFactory();
      }

      @Override
      public void injectFragment(DashboardFragment dashboardFragment) {
      }

      @Override
      public void injectMyBuddyFragment(MyBuddyFragment myBuddyFragment) {
      }

      @Override
      public void inject(TimetableSubscriptionSearchFragment timetableSubscriptionSearchFragment) {
      }

      @Override
      public void inject(BuddyProfileFragment buddyProfileFragment) {
      }

      @Override
      public void inject(MoreMenuFragment moreMenuFragment) {
      }

      @Override
      public void injectJobsOverview(JobsOverviewFragment jobsOverviewFragment) {
      }

      @Override
      public void inject(StudentCardOverviewFragment studentCardOverviewFragment) {
      }

      @Override
      public void inject(PresenceRegistrationFragment presenceRegistrationFragment) {
      }

      @Override
      public void injectEventsDetailFragment(EventsDetailFragment eventsDetailFragment) {
        // One of three fragment types with field injection here, along with NewsDetailFragment and
        // TimetableOverviewFragment.
        injectEventsDetailFragment2(eventsDetailFragment);
      }

      @Override
      public void injectPropertiesFragment(StudentCardPropertiesFragment studentCardPropertiesFragment) {
      }

      @Override
      public void inject(SurveyOverviewFragment surveyOverviewFragment) {
      }

      @Override
      public void inject(BuddyDetailFragment buddyDetailFragment) {
      }

      @Override
      public void injectJobsDetailFragment(JobsDetailFragment jobsDetailFragment) {
      }

      @Override
      public void injectStudentCardContainer(StudentCardFragment studentCardFragment) {
      }

      @Override
      public void injectTalentWizardStepSingleChoiceFragment(TalentWizardStepSingleChoiceFragment talentWizardStepSingleChoiceFragment) {
      }

      @Override
      public void injectTalentWizardLocationFragment(TalentWizardStepLocationFragment talentWizardStepLocationFragment) {
      }

      @Override
      public void inject(TimetableSubscriptionDetailFragment timetableSubscriptionDetailFragment) {
      }

      @Override
      public void injectQuaviVioFragment(QuaviVioFragment quaviVioFragment) {
      }

      @Override
      public void injectFragment(TimetableSettingsFragment timetableSettingsFragment) {
      }

      @Override
      public void injectFragment(CheckInOverviewFragment checkInOverviewFragment) {
      }

      @Override
      public void inject(TalentDetailFragment talentDetailFragment) {
      }

      @Override
      public void inject(BuddyBeginnerOverviewFragment buddyBeginnerOverviewFragment) {
      }

      @Override
      public void injectFragment(TimetableOverviewFragment timetableOverviewFragment) {
        // Delegates to the helper that sets the DateTimeUtil field.
        injectTimetableOverviewFragment2(timetableOverviewFragment);
      }

      @Override
      public void injectFragment(EducationDynamicContentFragment educationDynamicContentFragment) {
      }

      @Override
      public void inject(NewsDetailFragment newsDetailFragment) {
        // Delegates to the helper that passes IntentUtils to the fragment.
        injectNewsDetailFragment2(newsDetailFragment);
      }

      private EventsDetailFragment injectEventsDetailFragment2(EventsDetailFragment instance) {
        // Hands over the shared IntentUtils; on a cold start this get() builds ShareUtil,
        // AppVersionInfo and AppPreferences first.
        EventsDetailFieldInjector.injectFragmentField(instance, appComponent.intentUtilsProvider.get());
        return instance;
      }

      private NewsDetailFragment injectNewsDetailFragment2(NewsDetailFragment instance) {
        // Passes the same IntentUtils singleton that the events detail fragment and many view
        // models receive.
        newsdetail.NewsDetailSetter.setDetail(instance, appComponent.intentUtilsProvider.get());
        return instance;
      }

      private TimetableOverviewFragment injectTimetableOverviewFragment2(
          TimetableOverviewFragment instance) {
        // Passes the shared DateTimeUtil, the same instance NewsViewModel receives.
        timetable.TimetableOverviewFieldInjector.injectDateTimeUtil(instance, appComponent.dateTimeUtilProvider.get());
        return instance;
      }
    }
  }
}
