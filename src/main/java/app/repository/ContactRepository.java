/*
 * Supplies the contact list as observable state, built from a single API request passed through
 * BaseRepository's refresh-aware call helper.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.models.contacts.Contact;

import java.util.List;

import ui.state.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class ContactRepository extends BaseRepository {
    /**
     * The refresh flag goes unchanged to enqueueCallWithRefresh. Callers observe the LiveData that
     * helper returns rather than receiving a list.
     */
    public final MutableLiveData<Resource<List<Contact>>> getContacts(boolean refresh) {
        MutableLiveData<Resource<List<Contact>>> resourceLiveData = enqueueCallWithRefresh(
                getApi().getContacts(), refresh);
        Intrinsics.checkNotNullExpressionValue(resourceLiveData, "enqueueNetworkCall(explo…ontacts, isManualRefresh)");
        return resourceLiveData;
    }
}
