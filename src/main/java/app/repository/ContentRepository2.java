/*
 * Builds a request for dynamic content by id and hands it to the base repository, which writes the
 * request's state into a new LiveData on each call. The ContentSource given at construction
 * decides which API serves the request.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.api.ContentSource;
import ui.state.Resource;

import com.velsazo.mijnstucommapp.models.content.DynamicContent;

import kotlin.NoWhenBranchMatchedException;

import network.NetworkCall;

import java.util.List;

public final class ContentRepository2 extends BaseRepository {
    private final ContentSource contentSource;

    public ContentRepository2(ContentSource contentSource) {
        this.contentSource = contentSource;
    }

    public final MutableLiveData<Resource<List<DynamicContent>>> getContent(String id, boolean isManualRefresh) {
        MutableLiveData<Resource<List<DynamicContent>>> data = new MutableLiveData<>();

        executeCall(loadContent(id), data, isManualRefresh);

        return data;
    }

    /**
     * A null source uses the main API. TERRA uses the support API and replaces a null id with "0".
     * EXPLORER uses the main API, and any other enum value reaches the exception below.
     */
    private NetworkCall<List<DynamicContent>> loadContent(final String id) {
        if (contentSource == null) {
            return getApi().getDynamicContent(id);
        }

        switch (contentSource) {
            case TERRA:
                return getSupportApi().getDynamicContent(id == null ? "0" : id);
            case EXPLORER:
                return getApi().getDynamicContent(id);
        }

        throw new NoWhenBranchMatchedException();
    }
}
