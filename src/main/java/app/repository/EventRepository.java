/*
 * Loads events from the main API in pages of 10. The offset field holds the current page start and
 * is shared by getEvents and refreshEvents. getEvents returns a new LiveData on each call, while
 * refreshEvents refetches the current page and returns nothing.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import app.api.Api;
import ui.state.Resource;

import com.velsazo.mijnstucommapp.models.event.Event;

import kotlin.jvm.internal.DefaultConstructorMarker;

import network.NetworkCall;

import result.ApiResult;

import java.util.ArrayList;

/**
 * Repository layer for Event related API calls.
 *
 *
 * Scope: Explorer.
 */
public final class EventRepository extends BaseRepository {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Start index of the last requested page; a new instance starts at 0.
     */
    private int offset;

    public EventRepository() {
    }

    public final MutableLiveData<Resource<ArrayList<Event>>> getEvents(boolean loadMore, boolean isManualRefresh) {

        // A load-more call moves ten items on and any other call starts over, so calls with
        // loadMore false, true, true request offsets 0, 10 and 20.
        if (loadMore) {
            this.offset = this.offset + 10;
        }else{
            this.offset = 0;
        }

        MutableLiveData data = (MutableLiveData<Resource<ArrayList<Event>>>)(new MutableLiveData());
        Api api = getApi();
        // When getApi returns null, a null call is passed on to executeCall.
        NetworkCall networkCall = api != null ? api.getEvents(offset, 10) : null;
        executeCall(networkCall, data, isManualRefresh);
        return data;
    }

    public final void refreshEvents() {
        Api api = getApi();
        if(api!=null) {
            NetworkCall networkCall = api.getEvents(offset, 10);
            if(networkCall!=null) {
                networkCall.observe(response -> onEventsLoaded(response));
            }
        }
    }

    private static void onEventsLoaded(ApiResult response) {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
