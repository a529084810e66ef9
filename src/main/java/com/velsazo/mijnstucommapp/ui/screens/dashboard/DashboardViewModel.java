/*
 * Drives the dashboard screen. It reads which info boxes the configuration enables, loads
 * timetable, enrollment progress, news and results for those boxes only, and exposes each as
 * LiveData for the layout. Each load registers a repository LiveData as a source of a lazily
 * created MediatorLiveData. The response handlers copy data into that mediator, update the
 * inherited loadingFlag and record a per-section error flag. Derived LiveData combine those flags,
 * the lists and appVisible to pick empty states and placeholder strings. Navigation, result texts
 * and event or enrollment descriptions are forwarded to NavigationViewModel and static helpers,
 * with this object passed along.
 */
package com.velsazo.mijnstucommapp.ui.screens.dashboard;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderAppVersion;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderCheckIn;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderDashboard;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderResults;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderTimetable;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.news.News;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgressItem;
import com.velsazo.mijnstucommapp.models.results.Result;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;

import dashboard.DashboardItemType;
import dashboard.DashboardLoadingCombiner;
import dashboard.DashboardViewModelCombiner;
import dashboard.DashboardVisibilityCombiner;
import dashboard.DashboardEmptyStateCombiner;
import dashboard.DashboardErrorCombiner;

import app.results.ResultTextProvider;
import app.results.ResultTextUtils;

import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

import app.repository.DashboardRepository;
import app.repository.TimetableRepository2;

import app.util.AppComponent;
import app.util.DateTimeStringUtils;
import app.util.DateTimeUtil;
import app.util.IntentUtils;
import app.util.ResourcesUtil;

import enrollment.progress.EnrollmentProgressStatus;
import enrollment.progress.EnrollmentProgressViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import timetable.TimetableEventDescriptions;
import timetable.TimetableEventHelper;

import ui.state.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * Each of the three provider interfaces is implemented by forwarding to a static helper that
 * receives this instance as its first argument.
 */
public final class DashboardViewModel extends NavigationViewModel implements ResultTextProvider, TimetableEventHelper, EnrollmentProgressViewModel {
   public static final DashboardViewModel.Companion Companion = new DashboardViewModel.Companion(null);
   /**
    * Only stored and returned by its getter and setter; nothing else in this class reads it.
    */
   private int selectedIndex;
   /**
    * Holds the flag from the last requestRetry call until triggerRetry publishes it; it is false
    * before any request.
    */
   private boolean retryRequested;
   private final DashboardRepository dashboardRepository;
   private final TimetableRepository2 timetableSubscriptionRepository;
   private final IntentUtils commonIntentsUtils;
   private final ConfigProviderDashboard configProviderDashboard;
   private final ConfigProviderAppVersion configProviderAppVersion;
   private final ConfigProviderTimetable configProviderTimetable;
   private final ConfigProviderCheckIn configProviderCheckIn;
   private final ConfigProviderResults configProviderResults;
   private final ResourcesUtil resourceUtils;
   private final DateTimeStringUtils dateTimeStringUtils;
   /**
    * Set from configuration in the constructor and again in resetVisibleInfoBoxes. The show flags
    * below come from the constructor's list only.
    */
   private final MutableLiveData<List<DashboardItemType>> visibleInfoBoxes;
   private final SingleEventLiveData<Object> retryEvent;
   private final SingleEventLiveData<Boolean> retryPending;
   /**
    * Each Lazy builds an empty MediatorLiveData the first time its typed getter is called. The
    * constructor's first load therefore creates the mediators of the enabled sections.
    */
   private final Lazy newsData;
   private final Lazy resultsData;
   private final Lazy enrollmentProgressData;
   private final Lazy timetableData;
   private final Lazy subscriptionsData;
   /**
    * Despite the names, each of these four holds whether the latest response for its section had
    * an error, taken from hasError(). All four start false.
    */
   private MutableLiveData<Boolean> timetableLoading;
   private MutableLiveData<Boolean> resultsLoading;
   private MutableLiveData<Boolean> newsLoading;
   private MutableLiveData<Boolean> enrollmentLoading;
   /**
    * Fixed in the constructor. They decide which sections load and whether subscriptions are
    * fetched.
    */
   private boolean showNews;
   private boolean showResults;
   private boolean showTimetable;
   private boolean showEnrollmentProgress;

   public DashboardViewModel(DashboardRepository dashboardRepository, TimetableRepository2 timetableSubscriptionRepository, IntentUtils commonIntentsUtils, ConfigProviderDashboard configProviderDashboard, ConfigProviderAppVersion configProviderAppVersion, ConfigProviderTimetable configProviderTimetable, ConfigProviderCheckIn configProviderCheckIn, ConfigProviderResults configProviderResults, ResourcesUtil resourceUtils, DateTimeStringUtils dateTimeStringUtils) {
      super();
      this.dashboardRepository = dashboardRepository;
      this.timetableSubscriptionRepository = timetableSubscriptionRepository;
      this.commonIntentsUtils = commonIntentsUtils;
      this.configProviderDashboard = configProviderDashboard;
      this.configProviderAppVersion = configProviderAppVersion;
      this.configProviderTimetable = configProviderTimetable;
      this.configProviderCheckIn = configProviderCheckIn;
      this.configProviderResults = configProviderResults;
      this.resourceUtils = resourceUtils;
      this.dateTimeStringUtils = dateTimeStringUtils;
      this.visibleInfoBoxes = new MutableLiveData<>();
      this.retryEvent = new SingleEventLiveData<>();
      this.retryPending = new SingleEventLiveData<>();
      this.newsData = LazyKt.lazy(NewsSource.INSTANCE);
      this.resultsData = LazyKt.lazy(ResultsSource.INSTANCE);
      this.enrollmentProgressData = LazyKt.lazy(EnrollmentProgressSource.INSTANCE);
      this.timetableData = LazyKt.lazy(TimetableEventsSource.INSTANCE);
      this.subscriptionsData = LazyKt.lazy(SubscriptionsSource.INSTANCE);
      Boolean initialValue = Boolean.FALSE;
      this.timetableLoading = new MutableLiveData<>(initialValue);
      this.resultsLoading = new MutableLiveData<>(initialValue);
      this.newsLoading = new MutableLiveData<>(initialValue);
      this.enrollmentLoading = new MutableLiveData<>(initialValue);
      // The show flags must be computed before loadDashboardContent runs, because it reads them to
      // choose what to load.
      List<DashboardItemType> boxes = configProviderDashboard.getVisibleDashboardInfoBoxes();
      this.visibleInfoBoxes.setValue(boxes);
      this.showNews = boxes.contains(DashboardItemType.NEWS);
      this.showResults = boxes.contains(DashboardItemType.RESULTS);
      this.showTimetable = boxes.contains(DashboardItemType.TIMETABLE);
      this.showEnrollmentProgress = boxes.contains(DashboardItemType.ENROLLMENT_PROGRESS);
      // The first load uses cached data (no force). onSplashFinished and resetPlaceHolder repeat
      // the same sequence.
      this.loadDashboardContent(false);
      if (this.showTimetable) {
         this.loadSubscriptions();
      }

   }

   /**
    * Runs the constructor's load sequence again without forcing a refresh. Each call adds further
    * sources to the mediators.
    */
   @Override
   public void onSplashFinished() {
      this.loadDashboardContent(false);
      if (this.showTimetable) {
         this.loadSubscriptions();
      }

   }

   /**
    * Raises the inherited placeHolderFlag, then reloads the enabled sections with forceRefresh
    * true. Subscriptions reload without any force flag, since that call takes none.
    */
   @Override
   public void resetPlaceHolder() {
      this.placeHolderFlag.setValue(true);
      this.loadDashboardContent(true);
      if (this.showTimetable) {
         this.loadSubscriptions();
      }

   }

   /**
    * Dismisses the app update card in the repository, republishes the configured box list and
    * reloads without forcing. The show flags are not recomputed, so the sections that load are
    * still those enabled at construction.
    */
   public final void resetVisibleInfoBoxes() {
      this.dashboardRepository.dismissAppUpdateCard();
      this.visibleInfoBoxes.setValue(this.configProviderDashboard.getVisibleDashboardInfoBoxes());
      this.loadDashboardContent(false);
   }

   public final int getSelectedIndex() {
      return this.selectedIndex;
   }

   public final void setSelectedIndex(int value) {
      this.selectedIndex = value;
   }

   /**
    * Logs the four show flags, then starts loads in a fixed order: timetable, enrollment progress,
    * news, results. Disabled sections are skipped, so their mediators get no source here.
    */
   private final void loadDashboardContent(boolean forceRefresh) {
      this.logging.log(AppComponent.DASHBOARD, "loadDashboardContent: timetable=" + this.showTimetable + " enrollmentProgress=" + this.showEnrollmentProgress + " news=" + this.showNews + " results=" + this.showResults);
      if (this.showTimetable) {
         this.loadTimetable(forceRefresh);
      }

      if (this.showEnrollmentProgress) {
         this.loadEnrollmentProgress(forceRefresh);
      }

      if (this.showNews) {
         this.loadNews(forceRefresh);
      }

      if (this.showResults) {
         this.loadResults(forceRefresh);
      }

   }

   /**
    * The cast is needed because the Lazy fields carry no type argument. The first call creates the
    * mediator.
    */
   public final MediatorLiveData<List<TimetableEvent>> getTimetableData() {
      return (MediatorLiveData)this.timetableData.getValue();
   }

   public final MediatorLiveData<List<EnrollmentProgress>> getEnrollmentProgressData() {
      return (MediatorLiveData)this.enrollmentProgressData.getValue();
   }

   public final MediatorLiveData<List<News>> getNewsData() {
      return (MediatorLiveData)this.newsData.getValue();
   }

   public final MediatorLiveData<List<Result>> getResultsData() {
      return (MediatorLiveData)this.resultsData.getValue();
   }

   private final MediatorLiveData<List<Subscription>> getSubscriptionsData() {
      return (MediatorLiveData)this.subscriptionsData.getValue();
   }

   /**
    * First half of a two-step retry. It stores the flag and emits false on retryPending at once;
    * triggerRetry later emits the stored flag. Example: requestRetry(true) emits false, then
    * triggerRetry() emits true.
    */
   public final void requestRetry(boolean refreshTimetable) {
      this.retryRequested = refreshTimetable;
      this.retryPending.setValue(false);
   }

   /**
    * Without a prior requestRetry this emits the field's default, false. Repeated calls emit the
    * same stored value.
    */
   public final void triggerRetry() {
      this.retryPending.setValue(this.retryRequested);
   }

   /**
    * No argument key or value is passed. The detail variants below pass their item under a string
    * key.
    */
   public final void navigateToNews() {
      NavigationViewModel.navigateToScreen$default(this, R.id.action_Dashboard_to_News, false, (String)null, null, 12, (Object)null);
   }

   /**
    * The News object travels to the detail screen under the key "news".
    */
   public final void navigateToNewsDetail(News news) {
      this.navigateToScreen(R.id.action_Dashboard_to_NewsDetail, false, "news", news);
   }

   public final void navigateToResults() {
      NavigationViewModel.navigateToScreen$default(this, R.id.action_Dashboard_to_Results, false, (String)null, null, 12, (Object)null);
   }

   public final void navigateToResultDetail(Result result) {
      this.navigateToScreen(R.id.action_Dashboard_to_ResultDetail, false, "result", result);
   }

   public final void navigateToTimetable() {
      NavigationViewModel.navigateToScreen$default(this, R.id.action_Dashboard_to_TimetableNew, false, (String)null, null, 12, (Object)null);
   }

   /**
    * Does not navigate; it only asks the intent helper to open the share website.
    */
   public final void openCommonIntent() {
      this.commonIntentsUtils.openShareWebsite();
   }

   public final void navigateToQrCodeScanner() {
      NavigationViewModel.navigateToScreen$default(this, R.id.action_Dashboard_to_QRCodeScanner, false, (String)null, null, 12, (Object)null);
   }

   public final void navigateToEnrollmentProgress() {
      NavigationViewModel.navigateToScreen$default(this, R.id.action_Dashboard_to_Enrollment_progress, false, (String)null, null, 12, (Object)null);
   }

   public final void navigateToEnrollmentProgressDetail(EnrollmentProgress enrollmentProgress) {
      this.navigateToScreen(R.id.action_Dashboard_to_Enrollment_progress_Detail, false, "enrollment_progress", enrollmentProgress);
   }

   /**
    * Opens the event detail screen with the event under the key "event".
    */
   @Override
   public void openEvent(TimetableEvent event) {
      this.navigateToScreen(R.id.action_Dashboard_to_TimetableEventDetail, false, "event", event);
   }

   /**
    * Sends null through retryEvent. No other method in this class puts a value into retryEvent.
    */
   public final void clearRetryEvent() {
      this.retryEvent.sendNull();
   }

   /**
    * Passes 2 and the force flag to the repository, and registers the result as another source of
    * the timetable mediator. Sources from earlier calls are not removed here, so they keep feeding
    * it.
    */
   private final void loadTimetable(boolean forceRefresh) {
      this.getTimetableData().addSource(this.dashboardRepository.getTimetable(2, forceRefresh), call -> onTimetableResponse(this, call));
   }

   /**
    * The enrollment, news and results handlers follow the same steps. loadingFlag is true only
    * while this response is LOADING, so whichever source reported last sets it for the whole
    * screen. Data is copied only when present, so an error keeps the previous list, and the error
    * flag is written last.
    */
   private static final void onTimetableResponse(DashboardViewModel viewModel, Resource it) {
      viewModel.loadingFlag.setValue(it.status == Status.LOADING);
      if (it.hasData()) {
         ((MutableLiveData)viewModel.getTimetableData()).setValue(it.getData());
      }

      viewModel.timetableLoading.setValue(it.hasError());
   }

   /**
    * loadingFlag is raised before subscribing, so the indicator is on before the first response
    * arrives.
    */
   private final void loadSubscriptions() {
      this.loadingFlag.setValue(true);
      this.getSubscriptionsData().addSource(this.timetableSubscriptionRepository.getSubscriptions(), call -> onSubscriptionsResponse(this, call));
   }

   /**
    * Unlike the other handlers, this one records no error flag. It can also start a timetable
    * refresh when the repository reports a different subscriptions hash.
    */
   private static final void onSubscriptionsResponse(DashboardViewModel viewModel, Resource it) {
      viewModel.loadingFlag.setValue(it.status == Status.LOADING);
      if (it.hasData()) {
         ArrayList subscription = (ArrayList)it.getData();
         // The list's hash tells whether the subscriptions changed since the last sync
         int currentWeek = subscription != null ? subscription.hashCode() : 0;
         // When the repository reports a change, timetables are refreshed first and the new hash
         // is stored after. A null list is checked with hash 0.
         if (viewModel.timetableSubscriptionRepository.hasSubscriptionsHashcodeChanged(currentWeek)) {
            viewModel.timetableSubscriptionRepository.refreshTimetables();
            viewModel.timetableSubscriptionRepository.setTimetableSubscriptionsHashcode(currentWeek);
         }

         // The list is published whether or not the hash changed.
         viewModel.getSubscriptionsData().setValue(subscription);
      }

   }

   /**
    * Same pattern as loadTimetable, with only the force flag passed to the repository.
    */
   private final void loadEnrollmentProgress(boolean forceRefresh) {
      this.getEnrollmentProgressData().addSource(this.dashboardRepository.getEnrollmentProgress(forceRefresh), call -> onEnrollmentResponse(this, call));
   }

   private static final void onEnrollmentResponse(DashboardViewModel viewModel, Resource it) {
      viewModel.loadingFlag.setValue(it.status == Status.LOADING);
      if (it.hasData()) {
         ((MutableLiveData)viewModel.getEnrollmentProgressData()).setValue(it.getData());
      }

      viewModel.enrollmentLoading.setValue(it.hasError());
   }

   /**
    * Passes the force flag and 5 to the repository. getNewsItemDescription also uses a fixed total
    * of "5".
    */
   private final void loadNews(boolean forceRefresh) {
      this.getNewsData().addSource(this.dashboardRepository.getNews(forceRefresh, 5), call -> onNewsResponse(this, call));
   }

   private static final void onNewsResponse(DashboardViewModel viewModel, Resource it) {
      viewModel.loadingFlag.setValue(it.status == Status.LOADING);
      if (it.hasData()) {
         ((MutableLiveData)viewModel.getNewsData()).setValue(it.getData());
      }

      viewModel.newsLoading.setValue(it.hasError());
   }

   private final void loadResults(boolean forceRefresh) {
      this.getResultsData().addSource(this.dashboardRepository.getResults(forceRefresh), call -> onResultsResponse(this, call));
   }

   private static final void onResultsResponse(DashboardViewModel viewModel, Resource it) {
      viewModel.loadingFlag.setValue(it.status == Status.LOADING);
      if (it.hasData()) {
         ((MutableLiveData)viewModel.getResultsData()).setValue(it.getData());
      }

      viewModel.resultsLoading.setValue(it.hasError());
   }

   public final SingleEventLiveData<Object> getRetryEvent() {
      return this.retryEvent;
   }

   public final MutableLiveData<List<DashboardItemType>> getVisibleInfoBoxes() {
      return this.visibleInfoBoxes;
   }

   /**
    * Pairs the results error flag with the results list through DashboardEmptyStateCombiner.
    */
   public final LiveData<Boolean> isResultsEmptyOrLoading() {
      return LiveDataCombineKt.combine(this.resultsLoading, this.getResultsData(), DashboardEmptyStateCombiner.INSTANCE);
   }

   // Entry points used by the combiner classes
   public static Boolean newsEmptyOrLoading(Boolean loading, List newsList) {
      return checkNewsEmptyOrLoading(loading, newsList);
   }

   public static Boolean timetableEmptyOrLoading(Boolean loading, List eventList) {
      return checkTimetableEmptyOrLoading(loading, eventList);
   }

   public static Boolean resultsEmptyOrLoading(Boolean loading, List resultsList) {
      return checkResultsEmptyOrLoading(loading, resultsList);
   }

   public static Boolean enrollmentEmptyOrLoading(Boolean loading, List enrollmentList) {
      return checkEnrollmentEmptyOrLoading(loading, enrollmentList);
   }

   public static Integer enrollmentPlaceholder(DashboardViewModel viewModel, List enrollmentProgressData, boolean isNetworkAvailable) {
      return selectEnrollmentPlaceholder(viewModel, enrollmentProgressData, isNetworkAvailable);
   }

   /**
    * Null counts as empty, and the result follows isEmpty alone. With a non-empty list both terms
    * are false even when loading is true; with an empty list the last term is true. Example:
    * loading=true with one result gives false, and loading=false with [] gives true. The three
    * checks below apply the same rule to their own lists.
    */
   private static final Boolean checkResultsEmptyOrLoading(Boolean loading, List resultsList) {
      boolean isEmpty = resultsList == null || resultsList.isEmpty();
      return (loading != null ? loading.booleanValue() : false) && isEmpty || isEmpty;
   }

   /**
    * The combiner differs per section: timetable uses DashboardErrorCombiner, news
    * DashboardVisibilityCombiner, enrollment DashboardLoadingCombiner. Match them by section, not
    * by name.
    */
   public final LiveData<Boolean> isTimetableEmptyOrLoading() {
      return LiveDataCombineKt.combine(this.timetableLoading, this.getTimetableData(), DashboardErrorCombiner.INSTANCE);
   }

   private static final Boolean checkTimetableEmptyOrLoading(Boolean loading, List eventList) {
      boolean isEmpty = eventList == null || eventList.isEmpty();
      return (loading != null ? loading.booleanValue() : false) && isEmpty || isEmpty;
   }

   public final LiveData<Boolean> isNewsEmptyOrLoading() {
      return LiveDataCombineKt.combine(this.newsLoading, this.getNewsData(), DashboardVisibilityCombiner.INSTANCE);
   }

   private static final Boolean checkNewsEmptyOrLoading(Boolean loading, List newsList) {
      boolean isEmpty = newsList == null || newsList.isEmpty();
      return (loading != null ? loading.booleanValue() : false) && isEmpty || isEmpty;
   }

   public final LiveData<Boolean> isEnrollmentEmptyOrLoading() {
      return LiveDataCombineKt.combine(this.enrollmentLoading, this.getEnrollmentProgressData(), DashboardLoadingCombiner.INSTANCE);
   }

   private static final Boolean checkEnrollmentEmptyOrLoading(Boolean loading, List enrollmentList) {
      boolean isEmpty = enrollmentList == null || enrollmentList.isEmpty();
      return (loading != null ? loading.booleanValue() : false) && isEmpty || isEmpty;
   }

   /**
    * Recombines the timetable error flag, subscriptions, appVisible and events whenever any of
    * them changes.
    */
   public final LiveData<Integer> getTimetablePlaceholder() {
      return LiveDataCombineKt.combine4(this.timetableLoading, this.getSubscriptionsData(), this.appVisible, this.getTimetableData(), (loading, subscriptions, visible, timetableData) -> selectTimetablePlaceholder(this, loading, (List)subscriptions, visible, (List)timetableData));
   }

   /**
    * Defaults to unable-to-retrieve. No internet wins when the app is not visible and no events
    * exist. Otherwise, no subscriptions applies only with no error, a non-null empty subscription
    * list and the subscription module enabled in config. Example: no error, [], module on and app
    * visible gives no_subscriptions; the same case with null subscriptions stays
    * unable-to-retrieve. The appVisible argument is not read; visibility comes from
    * isAppNotVisible().
    */
   private static final int selectTimetablePlaceholder(DashboardViewModel viewModel, Boolean loading, List subscriptions, Boolean appVisible, List timetableEvents) {
      int placeholder = R.string.dashboard_timetable_placeholder_unable_to_retrieve_data;
      if (viewModel.isAppNotVisible() && (timetableEvents == null || timetableEvents.isEmpty())) {
         placeholder = R.string.dashboard_timetable_placeholder_no_internet;
      } else if ((loading == null || !loading) && subscriptions != null && subscriptions.isEmpty() && viewModel.configProviderTimetable.hasModuleTimetableSubscription()) {
         placeholder = R.string.dashboard_timetable_placeholder_no_subscriptions;
      }

      return placeholder;
   }

   public final LiveData<Integer> getResultsPlaceholder() {
      return LiveDataCombineKt.combine3(this.resultsLoading, this.getResultsData(), this.appVisible, (isLoading, resultList, isAppVisible) -> selectResultsPlaceholder(this, isLoading, (List)resultList, isAppVisible));
   }

   /**
    * An error flag of true always gives unable-to-retrieve. Without an error, a hidden app with a
    * null or empty list gives no internet, and a non-null empty list gives no data. A null list
    * while visible, or any non-empty list, keeps unable-to-retrieve.
    */
   private static final int selectResultsPlaceholder(DashboardViewModel viewModel, Boolean isLoading, List resultList, Boolean isAppVisible) {
      int placeholder = R.string.dashboard_results_placeholder_unable_to_retrieve_data;
      if (isLoading == null || !isLoading) {
         if (viewModel.isAppNotVisible() && (resultList == null || resultList.isEmpty())) {
            placeholder = R.string.dashboard_results_placeholder_no_internet;
         } else if (resultList != null && resultList.isEmpty()) {
            placeholder = R.string.dashboard_results_placeholder_no_data;
         }
      }

      return placeholder;
   }

   public final LiveData<Integer> getNewsPlaceholder() {
      return LiveDataCombineKt.combine3(this.newsLoading, this.getNewsData(), this.appVisible, (isLoading, newsList, isAppVisible) -> selectNewsPlaceholder(this, isLoading, (List)newsList, isAppVisible));
   }

   /**
    * Makes the same choices as selectResultsPlaceholder, using the news list and news strings.
    */
   private static final int selectNewsPlaceholder(DashboardViewModel viewModel, Boolean isLoading, List newsList, Boolean isAppVisible) {
      int placeholder = R.string.dashboard_news_placeholder_unable_to_retrieve_data;
      if (isLoading == null || !isLoading) {
         if (viewModel.isAppNotVisible() && (newsList == null || newsList.isEmpty())) {
            placeholder = R.string.dashboard_news_placeholder_no_internet;
         } else if (newsList != null && newsList.isEmpty()) {
            placeholder = R.string.dashboard_news_placeholder_no_data;
         }
      }

      return placeholder;
   }

   /**
    * Ignores isNetworkAvailable and has no error case. It gives no internet when the app is not
    * visible and the list is null or empty; otherwise no data, even for a non-empty list.
    */
   private static final Integer selectEnrollmentPlaceholder(DashboardViewModel viewModel, List enrollmentProgressData, boolean isNetworkAvailable) {
      return viewModel.isAppNotVisible() && (enrollmentProgressData == null || enrollmentProgressData.isEmpty()) ? R.string.dashboard_enrollment_progress_placeholder_no_internet : R.string.dashboard_enrollment_progress_placeholder_no_data;
   }

   public final SingleEventLiveData<Boolean> getRetryPending() {
      return this.retryPending;
   }

   /** The space in pixels between the news cards of the dashboard's news pager. */
   public final int getNewsItemSpacing() {
      return ResourcesUtil.getDimensionInt(R.dimen.ten_dp);
   }

   public final LiveData<Boolean> getHasMultipleNewsItems() {
      // True for two or more news items, recomputed on each change of the news list.
      return Transformations.map(this.getNewsData(), newsItems -> hasMultipleNewsItems(newsItems));
   }

   private static final Boolean hasMultipleNewsItems(List newsItems) {
      return newsItems.size() > 1;
   }

   public final LiveData<Boolean> getHasMoreThanTwoEnrollments() {
      // True for three or more enrollments.
      return Transformations.map(this.getEnrollmentProgressData(), enrollmentList -> hasMoreThanTwoEnrollments(enrollmentList));
   }

   private static final Boolean hasMoreThanTwoEnrollments(List enrollmentList) {
      return enrollmentList.size() > 2;
   }

   public final LiveData<Integer> getEnrollmentCount() {
      // Hands enrollment data and appVisible to DashboardViewModelCombiner, which receives this
      // view model.
      return LiveDataCombineKt.combine(this.getEnrollmentProgressData(), this.appVisible, new DashboardViewModelCombiner(this));
   }

   public final boolean isEnrollmentEnabled() {
      return this.configProviderCheckIn.isEnabled();
   }

   public final boolean isNotFirstContentCard(DashboardItemType box) {
      // True for any box the dashboard config does not mark as the first content card.
      return !this.configProviderDashboard.isFirstContentCard(box);
   }

   public final String getAppUpdateText() {
      return this.configProviderAppVersion.updateText();
   }

   /**
    * Formats dashboard_news_item_x_of_x with the item's 1-based position and "5", then appends the
    * title and the published date, separated by commas. Example: the third item gives "3", an item
    * missing from the list gives -1 + 1 = "0", and a null list gives "1". The date is parsed as
    * UTC before formatting.
    */
   public final String getNewsItemDescription(News news) {
      List newsList = (List)this.getNewsData().getValue();
      return ResourcesUtil.getFormattedString(R.string.dashboard_news_item_x_of_x, String.valueOf(newsList != null ? newsList.indexOf(news) + 1 : 1), "5") + ", " + news.getTitle() + ", " + DateTimeStringUtils.getDateAtTimeString(DateTimeUtil.parseStringToUtcDateTime(news.getDatePublished()));
   }

   /**
    * A null course code counts as empty, so this returns false rather than throwing.
    */
   public final boolean hasCourseCode(Result result) {
      CharSequence courseCode = result.getCourseCode();
      return (courseCode == null ? "" : courseCode).length() > 0;
   }

   public final boolean hasMutationDate(Result result) {
      CharSequence mutationDate = result.getMutationDate();
      return (mutationDate == null ? "" : mutationDate).length() > 0;
   }

   public final ConfigProviderResults getResultsConfig() {
      return this.configProviderResults;
   }

   /**
    * The result text methods pass this object as the ResultTextProvider to ResultTextUtils,
    * together with the given results config.
    */
   public String formatResultDescription(Result result, ConfigProviderResults results) {
      return ResultTextUtils.formatResultText(this, result, results);
   }

   public String formatResultTitle(String value, ConfigProviderResults results) {
      return ResultTextUtils.formatMarkText(this, value, results);
   }

   public int getMarkColor(String value, ConfigProviderResults results) {
      return ResultTextUtils.getMarkColor(this, value, results);
   }

   @Override
   public String formatText(int position, Result result, ConfigProviderResults results) {
      return ResultTextUtils.getListItemSubtitle(this, position, result, results);
   }

   /**
    * The timetable checks forward to TimetableEventDescriptions with this helper as first
    * argument.
    */
   @Override
   public boolean isPlaceholder(TimetableEvent event) {
      return TimetableEventDescriptions.isPlaceholder(this, event);
   }

   @Override
   public boolean hasLocation(TimetableEvent event) {
      return TimetableEventDescriptions.hasLocation(this, event);
   }

   @Override
   public boolean isExam(TimetableEvent event) {
      return TimetableEventDescriptions.isExam(this, event);
   }

   /**
    * Forwards the text to formatNotes, not to a time formatter.
    */
   @Override
   public String formatTime(String text) {
      return TimetableEventDescriptions.formatNotes(this, text);
   }

   @Override
   public boolean isConference(TimetableEvent event) {
      return TimetableEventDescriptions.isConference(this, event);
   }

   @Override
   public String describeEvent(TimetableEvent event, Context context) {
      return TimetableEventDescriptions.buildDescription(this, event, context);
   }

   @Override
   public boolean hasNotes(TimetableEvent event) {
      return TimetableEventDescriptions.hasNotes(this, event);
   }

   /**
    * Forwards to TimetableEventDescriptions.isToday.
    */
   @Override
   public boolean isCurrent(TimetableEvent event) {
      return TimetableEventDescriptions.isToday(this, event);
   }

   /**
    * Forwards to EnrollmentProgressStatus with this object as the EnrollmentProgressViewModel.
    */
   @Override
   public String statusText(EnrollmentProgress progress) {
      return EnrollmentProgressStatus.statusText(this, progress);
   }

   @Override
   public int statusColor(EnrollmentProgressItem item) {
      return EnrollmentProgressStatus.statusColor(this, item);
   }

   /**
    * Has no members. The public constructor only delegates to the private one, and the static
    * Companion field holds its single instance.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
