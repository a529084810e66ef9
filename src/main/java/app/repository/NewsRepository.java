package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.models.news.News;

import ui.state.Resource;
import result.ApiResult;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Pages news in steps of 10; the offset is kept per instance.
 */
public final class NewsRepository extends BaseRepository {
    public static final Companion Companion = new Companion(null);
    private int newsOffset;

    public final MutableLiveData<Resource<List<News>>> getNews(boolean refresh, boolean isManualRefresh) {
        // refresh here means load the next page; false restarts from the first page.
        if (refresh) {
            this.newsOffset += 10;
        } else {
            this.newsOffset = 0;
        }
        MutableLiveData<Resource<List<News>>> mutableLiveData = new MutableLiveData<>();
        executeCall(getApi().getNews(this.newsOffset, 10), mutableLiveData, isManualRefresh);
        return mutableLiveData;
    }

    private static final void ignoreResponse(ApiResult apiResult) {
    }

    public final void refreshNews() {
        // Re-requests the current page and discards the result.
        getApi().getNews(this.newsOffset, 10).fetch((ResponseListener<List<News>>) (response) -> ignoreResponse(response));
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
