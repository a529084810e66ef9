/*
 * Backs the news overview and detail screens with LiveData: the repository result for each page is
 * merged into one news list, which is then combined with other flags to derive the no-data message
 * and the placeholder state. Paging uses two flags. hasReachedEnd is set once a page returns fewer
 * than ten items, and isLoadingNextPage blocks a second page request until the current one
 * delivers data or fails. Clicks become navigation calls or single-shot events for selection and
 * sharing, and the date helpers build the published text shown for each item.
 */
package com.velsazo.mijnstucommapp.ui.screens.news;

import android.graphics.Color;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

import kotlin.collections.CollectionsKt;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderNews;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;
import com.velsazo.mijnstucommapp.models.news.News;


import org.joda.time.DateTime;

import app.repository.NewsRepository;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ui.state.Resource;

import app.util.DateTimeStringUtils;
import app.util.DateTimeUtil;
import app.util.ResourcesUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NewsViewModel extends NavigationViewModel {
    public static final Companion companion = new Companion(null);
    private final DateTimeUtil dateTimeUtils;
    private final DateTimeStringUtils dateTimeStringUtils;
    private final ResourcesUtil resourceUtils;
    private final NewsRepository newsRepository;
    private final ConfigProviderNews configProviderNews;
    /**
     * Holds the merged news. Each loadNews call attaches another repository LiveData as a source,
     * and the result callback writes the combined value back here.
     */
    private final MediatorLiveData<List<News>> newsList;
    private final SingleEventLiveData<News> newsSelected;
    private final MutableLiveData<Boolean> isLoading;
    private final Observer<List<News>> newsListObserver;
    private final MutableLiveData<Boolean> isLoadingFinished;
    /**
     * Set once a page comes back with fewer than ten items. Only resetPlaceHolder clears it, so
     * loadMore stops requesting after the last short page.
     */
    private boolean hasReachedEnd;
    /**
     * True from a loadMore request until its page is appended or the call reports an error, so
     * scroll events cannot fire overlapping page loads.
     */
    private boolean isLoadingNextPage;

    public NewsViewModel(
            DateTimeUtil dateTimeUtils,
            DateTimeStringUtils dateTimeStringUtils,
            ResourcesUtil resourceUtils,
            NewsRepository newsRepository,
            ConfigProviderNews configProviderNews
    ) {
        this.dateTimeUtils = dateTimeUtils;
        this.dateTimeStringUtils = dateTimeStringUtils;
        this.resourceUtils = resourceUtils;
        this.newsRepository = newsRepository;
        this.configProviderNews = configProviderNews;
        this.newsList = new MediatorLiveData<>();
        this.newsSelected = new SingleEventLiveData<>();
        this.isLoading = new MutableLiveData<>(Boolean.FALSE);
        // The observer is kept in a field so that onCleared can remove the same instance that
        // observeForever registers below.
        this.newsListObserver = (it) -> onNewsListUpdated(this, it);
        this.isLoadingFinished = new MutableLiveData<>(Boolean.FALSE);
        // observeForever keeps the mediator active without a lifecycle owner, so its sources are
        // observed even before any screen subscribes.
        this.newsList.observeForever(this.newsListObserver);
        // The first page is requested at once, and onSplashFinished requests it again with the
        // same arguments.
        loadNews(false, false);
    }

    private static final void onNewsListUpdated(NewsViewModel viewModel, List it) {
        List list = (List)it;
        viewModel.hasError.setValue(!(list == null || list.isEmpty()));
    }

    /**
     * Picks the text resource for an empty list. A null or true visibility flag, or a non-empty
     * list, selects by the finished flag: true (the last call ended in an error) gives the
     * unable-to-retrieve text, otherwise the empty-state text. Only a FALSE flag with an empty
     * list gives the no-internet text. Example: flag FALSE and list empty gives no-internet; flag
     * true and finished true gives unable to retrieve.
     */
    public final LiveData<Integer> getNoDataMessageLiveData() {
        return LiveDataCombineKt.combine3(
                this.isLoadingFinished,
                this.newsList,
                this.appVisible,
                (finished, newsList, hasInternet) -> {
                    List list = (List)newsList;
                    if (!Boolean.FALSE.equals(hasInternet) || list != null && !list.isEmpty()) {
                        return (finished != null && finished)
                                ? R.string.fragment_news_unable_to_retrieve_data
                                : R.string.fragment_news_empty_state_text;
                    } else {
                        return R.string.fragment_news_no_internet_text;
                    }
                });
    }

    public final MutableLiveData<Boolean> getIsLoading() {
        return this.isLoading;
    }

    public final MediatorLiveData<List<News>> getNewsList() {
        return this.newsList;
    }

    public final SingleEventLiveData<News> getNewsSelected() {
        return this.newsSelected;
    }

    public final boolean shouldShowTeldaTecImages() {
        return this.configProviderNews.shouldShowTeldaTecImages();
    }

    public final boolean shouldShowSubtitleInOverview() {
        return this.configProviderNews.shouldShowSubtitleInOverview();
    }

    /**
     * Returns the published date string, and appends the mutation label and a time-ago string only
     * when the update falls more than one day after publication. Example: published Monday 10:00
     * and updated Wednesday 09:00 gives Tuesday 09:00 after subtracting a day, which is after
     * Monday 10:00, so the suffix is added. Updated Tuesday 09:00 gives Monday 09:00, which is not
     * after, so only the date is returned. A null update date also returns only the date.
     */
    public final String getPublishedDateText(News news) {
        DateTime publishedDate = DateTimeUtil.parseStringToUtcDateTime(news.getDatePublished());
        DateTime updateDate = DateTimeUtil.parseStringToUtcDateTime(news.getDateUpdated());
        String date = DateTimeStringUtils.getDateAtTimeString(publishedDate);
        String result;
        if (updateDate != null && updateDate.minusDays(1).isAfter(publishedDate)) {
            String updatedIn = DateTimeStringUtils.getTimeAgoString(updateDate);
            result = date + " " + ResourcesUtil.getString(R.string.news_mutation_date) + " " + updatedIn;
        } else {
            result = date;
        }
        return result;
    }

    /**
     * Items published today get the today-at label plus a time of day. Any other day falls back to
     * the published-on label plus getPublishedDateText, including its possible updated suffix.
     */
    public final String getPublishedText(News news) {
        DateTime publishDate = DateTimeUtil.parseStringToUtcDateTime(news.getDatePublished());
        String result;
        if (DateTimeUtil.isDateTimeToday(publishDate)) {
            result = ResourcesUtil.getString(R.string.news_published_today_at) + DateTimeStringUtils.getTimeIndication(publishDate);
        } else {
            result = ResourcesUtil.getString(R.string.news_published_on) + this.getPublishedDateText(news);
        }
        return result;
    }

    /**
     * Chooses the gradient opposite to the configured toolbar text: black text gets the white
     * gradient, and any other text gets the black one.
     */
    public final int getToolbarGradientRes() {
        return this.colorsConfig.isToolbarTextColorBlack()
                ? R.drawable.header_gradient_white
                : R.drawable.header_gradient_black;
    }

    /**
     * Dark mode always uses grayb9. Otherwise, a configured white toolbar text color maps to the
     * black resource, and any other color maps to white.
     */
    public final int getToolbarTextColorRes() {
        if (this.isDarkMode()) {
            return R.color.grayb9;
        } else {
            return this.colorsConfig.getToolbarTextColor() == Color.WHITE
                    ? R.color.black
                    : R.color.white;
        }
    }

    /**
     * Loads the next page of news.
     * Only one page is loaded at a time.
     * */
    public final void loadMore() {
        // No further pages are requested once a short page has set hasReachedEnd.
        if (!hasReachedEnd) {
            if (!isLoadingNextPage) {
                // The flag is set before loadNews, so a scroll event arriving while the request is
                // pending is ignored. It is cleared in appendNews or on an error result.
                isLoadingNextPage = true;
                loadNews(true, false);
            }
        }
    }

    public final void onImageClick(News news) {
        CharSequence imageUrl = news.getImageUrl();
        // hasImage is true only for a non-null, non-empty URL, and the double negation below
        // navigates in exactly that case.
        boolean hasImage = (imageUrl == null || imageUrl.length() == 0 ? 1 : 0) == 0;
        if (!(!hasImage)) {
            // Opens the fullscreen image screen with the URL passed under the image_url key.
            this.navigateToScreen(
                    R.id.action_NewsDetail_to_FullscreenImage,
                    false, "image_url",
                    news.getImageUrl());
        }
    }

    @Override
    public void resetPlaceHolder() {
        // Clearing hasReachedEnd lets paging resume after the reload, which starts over with the
        // refresh flag set.
        this.placeHolderFlag.setValue(Boolean.TRUE);
        this.hasReachedEnd = false;
        this.loadNews(false, true);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Removal is required because an observeForever observer is not tied to any lifecycle and
        // would otherwise keep receiving updates after the view model is cleared.
        this.newsList.removeObserver(this.newsListObserver);
    }

    /**
     * Maps state to a placeholder. An app that is not visible with a null or empty list gives
     * NO_INTERNET, any non-empty list gives DONT_SHOW, and a visible app with no items gives
     * NO_DATA.
     */
    private static final PlaceholderType getPlaceholderTypeFor(
            NewsViewModel viewModel, List news, Boolean hasInternet) {
        PlaceholderType result;
        if (viewModel.isAppNotVisible() && (news == null || news.isEmpty())) {
            result = PlaceholderType.NO_INTERNET;
        } else if (news != null && !news.isEmpty()) {
            result = PlaceholderType.DONT_SHOW;
        } else {
            result = PlaceholderType.NO_DATA;
        }
        return result;
    }

    /**
     * Public entry point used by the combined LiveData in getPlaceholderState.
     */
    public static PlaceholderType placeholderTypeFor(NewsViewModel model, List list, Boolean hasInternet) {
        return getPlaceholderTypeFor(model, list, hasInternet);
    }

    /**
     * Recomputes the placeholder whenever either the list or the visibility flag changes.
     */
    public final LiveData<PlaceholderType> getPlaceholderState() {
        return LiveDataCombineKt.combine(this.newsList, this.appVisible, (list, hasInternet) -> placeholderTypeFor(this, list, hasInternet));
    }

    public final void onNewsClick(News newsItem) {
        // Navigation only happens when the id belongs to an item already in the loaded list.
        navigateToNewsDetail(newsItem.getId());
    }

    public final void selectNews(News news) {
        // Null is ignored, so the single event never fires without an item.
        if (news != null) {
            this.newsSelected.setValue(news);
        }
    }

    @Override
    public void onSplashFinished() {
        this.loadNews(false, false);
    }
    /**
     * Raises the loading flag and attaches this request's repository LiveData to newsList. Its
     * emissions go through onNewsCallResult, with appendNews passed on as the merge flag.
     */
    private void loadNews(boolean appendNews, boolean refresh) {
        this.loadingFlag.setValue(Boolean.TRUE);
        this.newsList.addSource(
                this.newsRepository.getNews(appendNews, refresh),
                (it) -> onNewsCallResult(this, appendNews, it));
    }
    /**
     * Handles each emission of a request. The loading flag tracks the LOADING status, non-null
     * data is merged, and an error releases the paging lock so loadMore can retry.
     * isLoadingFinished records whether this emission carried an error, which feeds the no-data
     * message.
     */
    private static final void onNewsCallResult(NewsViewModel viewModel, boolean replaceAll, Resource call) {
        viewModel.loadingFlag.setValue(call.status == Status.LOADING);
        if (call.hasData()) {
            List receivedList = (List)call.getData();
            if (receivedList != null) {
                viewModel.appendNews(replaceAll, receivedList);
            }
        }

        if (call.hasError()) {
            viewModel.isLoadingNextPage = false;
        }

        MutableLiveData loadingFinished = viewModel.isLoadingFinished;
        Boolean hasError = call.hasError();
        loadingFinished.setValue(hasError);
    }
    /**
     * Merges a received page, and a page shorter than ten marks the end. For a next-page load with
     * an existing list, the received items are added after a copy of the current items. Otherwise,
     * the page sorted newest first replaces the list. Both paths clear isLoadingNextPage. Example:
     * 10 current items plus a page of 4 gives 14 items and sets hasReachedEnd.
     */
    private void appendNews(boolean replaceAll, List<? extends News> newList) {
        if (newList.size() < 10) {
            this.hasReachedEnd = true;
        }

        // Sort received list by most recent dates first
        List sortedList = new ArrayList(CollectionsKt.sortedWith(
                newList,
                new NewsDateComparator()
        ));
        if (this.newsList.getValue() != null && replaceAll) {
            List combinedList = new ArrayList();
            List<News> currentList = this.newsList.getValue();
            if (currentList != null) {
                combinedList.addAll(CollectionsKt.toList(currentList));
            }

            combinedList.addAll(newList);
            this.newsList.setValue(combinedList);
        } else {
            this.newsList.setValue(sortedList);
        }

        this.isLoadingNextPage = false;
    }

    /**
     * Scans the current list in order and returns the first item whose id matches. Returns null
     * when the list is null or holds no match.
     */
    private final News findNewsById(int newsId) {
        Iterable newsItems = this.newsList.getValue();
        News found = null;
        if (newsItems != null) {
            Iterator iterator = newsItems.iterator();

            Object element;
            News it;
            do {
                if (!iterator.hasNext()) {
                    return found;
                }

                element = iterator.next();
                it = (News)element;
            } while (it.getId() != newsId);

            found = (News)element;
            return found;
        } else {
            return found;
        }
    }

    /**
     * Does nothing for unknown ids. Otherwise opens the detail screen with the item passed under
     * the news key.
     */
    public final void navigateToNewsDetail(int newsId) {
        News news = this.findNewsById(newsId);
        if (news != null) {
            NavigationViewModel.navigateToScreen$default(
                    this,
                    R.id.action_News_to_NewsDetail,
                    false,
                    "news",
                    news,
                    2,
                    null);
        }
    }

    /** The news item the detail screen's share button was pressed for; the fragment shares it. */
    private final SingleEventLiveData<News> shareNewsItemClicked = new SingleEventLiveData<>();

    /** Set to true when the detail screen's header image fails to load. */
    private final MutableLiveData<Boolean> failedToLoadImage = new MutableLiveData<>(Boolean.FALSE);

    public final SingleEventLiveData<News> getShareNewsItemClicked() {
        return this.shareNewsItemClicked;
    }

    public final MutableLiveData<Boolean> getFailedToLoadImage() {
        return this.failedToLoadImage;
    }

    /**
     * Fires the single-shot share event for the given item. Unlike selectNews, this does not
     * filter out null.
     */
    public final void onActionClick(News news) {
        this.shareNewsItemClicked.setValue(news);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
