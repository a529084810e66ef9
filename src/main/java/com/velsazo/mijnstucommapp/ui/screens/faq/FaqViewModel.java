/*
 * Loads FAQ dynamic content for a configured root page and exposes it as LiveData, along with a
 * derived title, an empty flag and placeholder state. The constructor sets up lazy holders for a
 * config provider and a ContentRepository2 built from that provider's API service, reads the root
 * page id and title, starts a non-forced load, and observes the list forever to mirror its
 * contents into hasError; onCleared removes that observer. Each load adds the repository's
 * LiveData as a source of faqListMutable, and its handler updates the loading flag and copies data
 * in when a result carries any. The title, empty-flag and placeholder getters all derive from that
 * same mediator.
 */
package com.velsazo.mijnstucommapp.ui.screens.faq;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.repository.ContentRepository2;
import app.ui.LiveDataCombineKt;
import app.ui.NavigationViewModel;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderFaq;
import com.velsazo.mijnstucommapp.models.content.DynamicContent;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.enums.Status;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import ui.faq.FaqVisibilityCombiner;
import ui.faq.FaqListCombiner;

import kotlin.collections.CollectionsKt;

import ui.state.Resource;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FaqViewModel
        extends NavigationViewModel {
    /**
     * Single backing source for every derived LiveData here; repository results are merged into it
     * through addSource.
     */
    private final MediatorLiveData<List<DynamicContent>> faqListMutable = new MediatorLiveData<>();
    private final LiveData<List<DynamicContent>> faqList = faqListMutable;

    private final Lazy apiServiceLazy;

    private final Lazy configProviderLazy;
    private final String rootPageId;
    private final String title;
    /**
     * Registered with observeForever in the constructor, so it must be removed in onCleared to
     * stop the view model from being kept alive.
     */
    private final Observer<List<DynamicContent>> listObserver;

    public final LiveData<Integer> getPlaceholderText() {
        return LiveDataCombineKt.combine(
                faqListMutable,
                appVisible,
                new FaqVisibilityCombiner(this)
        );
    }

    public final LiveData<PlaceholderType> getPlaceholderType() {
        return LiveDataCombineKt.combine(
                faqListMutable,
                appVisible,
                new FaqListCombiner(this)
        );
    }

    /**
     * Runs the given task only when it is non-null; a null argument does nothing.
     */
    public final void runSafely(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        faqListMutable.removeObserver(
                listObserver
        );
    }

    @Override
    public void resetPlaceHolder() {
        // A forced load, unlike the non-forced one used after the splash screen and at
        // construction.
        loadFaq(true);
    }


    @Override
    public void onSplashFinished() {
        loadFaq(false);
    }

    /**
     * The Boolean argument is ignored; the result depends on isAppNotVisible and the list. Not
     * visible with a null or empty list gives the no-internet text; every other case, including a
     * non-empty list, gives the no-data-found text.
     */
    private static final Integer resolvePlaceholderText(
            FaqViewModel faqViewModel,
            List<DynamicContent> list,
            Boolean bool
    ) {
        Intrinsics.checkNotNullParameter(faqViewModel, "this$0");

        boolean isAppNotVisible = faqViewModel.isAppNotVisible();
        if (isAppNotVisible &&
                (list == null || list.isEmpty())) {
            return R.string.fragment_faq_placeholder_no_internet;
        }
        return R.string.fragment_faq_placeholder_no_data_found;
    }

    /**
     * Three outcomes: not visible with a null or empty list gives NO_INTERNET, a null or empty
     * list otherwise gives NO_DATA, and any non-empty list gives DONT_SHOW. The Boolean argument
     * is unused.
     */
    private static final PlaceholderType resolvePlaceholderType(
            FaqViewModel faqViewModel,
            List<DynamicContent> list,
            Boolean bool
    ) {
        Intrinsics.checkNotNullParameter(faqViewModel, "this$0");

        boolean isAppNotVisible = faqViewModel.isAppNotVisible();

        // True whenever the list is null or empty; the list is checked here, not connectivity.
        boolean isAppOffline = (list == null || list.isEmpty());

        if (isAppNotVisible &&
                isAppOffline) {
            return PlaceholderType.NO_INTERNET;
        }

        return (list == null || list.isEmpty()) ?
                PlaceholderType.NO_DATA :
                PlaceholderType.DONT_SHOW;
    }


    /**
     * A null list maps to null rather than true, so observers can tell a list that never arrived
     * from one that arrived empty.
     */
    private static final Boolean isFaqListEmpty(List<DynamicContent> list) {
        if (list != null) {
            return Boolean.valueOf(
                    list.isEmpty()
            );
        }
        return null;
    }




    public final LiveData<Boolean> getListEmpty() {
        LiveData<Boolean> map = Transformations.map(
                faqListMutable,
                items -> isFaqListEmpty(items)
        );
        Intrinsics.checkNotNullExpressionValue(map, "map(_faqList) { items: L…y>? -> items?.isEmpty() }");
        return map;
    }


    /**
     * Writes true to hasError when the list has entries, false when it is empty, and null when the
     * list itself is null.
     */
    private static final void updateHasContent(
            FaqViewModel faqViewModel,
            List<DynamicContent> list
    ) {
        Intrinsics.checkNotNullParameter(faqViewModel, "this$0");
        faqViewModel.hasError.setValue(
                list != null ? Boolean.valueOf(!list.isEmpty()) : null
        );
    }

    /**
     * Since rootPageId is final and set in the constructor, a non-null id always yields the
     * configured title. Only with a null id does the first content's title appear; for example,
     * contents titled "General" and "Billing" give "General", and an empty list falls back to the
     * configured title.
     */
    private static final String resolveTitle(
            FaqViewModel faqViewModel,
            List<DynamicContent> list
    ) {
        Intrinsics.checkNotNullParameter(faqViewModel, "this$0");

        if (faqViewModel.rootPageId != null) {
            return faqViewModel.title;
        }

        boolean bl = (list == null || list.isEmpty());

        if (bl) {
            return faqViewModel.title;
        }

        DynamicContent firstDynamicContent = CollectionsKt.first(
                list
        );


        return firstDynamicContent.getTitle();
    }



    public final LiveData<String> getTitleLiveData() {
        FaqViewModel faqViewModel = this;

        LiveData<String> map = Transformations.map(
                faqListMutable,
                content -> resolveTitle(faqViewModel, content));


        Intrinsics.checkNotNullExpressionValue(map, "map(_faqList) { content:…ntFragmentTitle\n        }");
        return map;
    }


    /**
     * With no root page id, this logs an IllegalStateException, clears the loading flag and makes
     * no request. Otherwise it marks loading and attaches the repository's LiveData for this page
     * as a new source.
     */
    private final void loadFaq(boolean force) {
        if (rootPageId == null) {
            String message = "Current root page id is null. This should never happen. Inspection required!";
            Exception exception = new IllegalStateException(message);

            logging.logError(message, exception);
            loadingFlag.setValue(Boolean.FALSE);


            return;
        }
        loadingFlag.setValue(Boolean.TRUE);
        MediatorLiveData<List<DynamicContent>> mediatorLiveData = faqListMutable;
        mediatorLiveData.addSource(
                getApiService().getContent(rootPageId, force),
                result -> handleFaqResult(this, result)
        );
    }


    /**
     * The loading flag is true only while the status is LOADING. Data is copied only when the
     * result has some, so a result without data keeps the previously shown list.
     */
    private static final void handleFaqResult(
            FaqViewModel faqViewModel,
            Resource<List<DynamicContent>> result
    ) {
        Intrinsics.checkNotNullParameter(faqViewModel, "this$0");
        Status status = result.status;
        faqViewModel.loadingFlag
                .setValue(Boolean.valueOf(
                        status == Status.LOADING
                ));
        if (result.hasData()) {
            faqViewModel.faqListMutable.setValue(
                    result.getData()
            );
        }
    }



    private final ConfigProviderFaq getConfigProvider() {
        return (ConfigProviderFaq) this.configProviderLazy.getValue();
    }

    private final ContentRepository2 getApiService() {
        return (ContentRepository2) this.apiServiceLazy.getValue();
    }


    public final LiveData<List<DynamicContent>> getFaqList() {
        return this.faqList;
    }


    /**
     * Field assignment order matters: configProviderLazy must be set before rootPageId and title
     * are read and before loadFaq runs, because getConfigProvider and the API-service factory both
     * read it.
     */
    public FaqViewModel() {
        super(
                null,
                null,
                null,
                null,
                15,
                null
        );
        FaqViewModel model = this;
        listObserver = list -> updateHasContent(
                model, list
        );
        // Builds the repository from the config provider's API service the first time
        // getApiService is called, which happens during the first loadFaq.
        final class ApiServiceFactory
                extends Lambda<ContentRepository2>
                implements Function0<ContentRepository2> {
            ApiServiceFactory() {
                super(0);
            }

            @Override
            public final ContentRepository2 invoke() {
                return new ContentRepository2(
                        FaqViewModel.getConfigProviderFor(
                                FaqViewModel.this
                        )
                                .getApiServiceToUse()
                );
            }
        }
        apiServiceLazy = LazyKt.lazy(
                new ApiServiceFactory()
        );

        configProviderLazy = LazyKt.lazy(ConfigProviderFactory.instance);
        rootPageId = getConfigProvider().getRootPageId();
        title = getConfigProvider().getDynamicContentFragmentTitle();
        loadFaq(
                false
        );
        // The observer keeps hasError in step with every list update for the whole life of the
        // view model, whether or not a view is observing.
        faqList.observeForever(
                listObserver
        );
    }
    /**
     * Static access to the private config-provider getter, used by the nested API-service factory.
     */
    public static final ConfigProviderFaq getConfigProviderFor(
            FaqViewModel faqViewModel
    ) {
        return faqViewModel.getConfigProvider();
    }

    /**
     * Public static entry points to the private placeholder resolvers, taking the same view model,
     * list and Boolean arguments.
     */
    public static Integer placeholderText(
            FaqViewModel faqViewModel,
            List<DynamicContent> list,
            Boolean bool
    ) {
        return resolvePlaceholderText(
                faqViewModel,
                list,
                bool
        );
    }

    public static PlaceholderType placeholderType(
            FaqViewModel faqViewModel,
            List<DynamicContent> list,
            Boolean bool
    ) {
        return resolvePlaceholderType(
                faqViewModel,
                list,
                bool
        );
    }
}
