/*
 * Delivers NetworkCall results to callers as Resource values, through MutableLiveData or a
 * channelFlow. Both paths mark the result loading, then wrap the ApiResult from the enqueue
 * callback as success, and report it through ErrorReporter when it carries an error.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.Api
import app.api.MijnVelsazoApi
import app.services.ServiceRegistry
import app.util.ErrorReporter
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import network.NetworkCall
import result.ApiResult
import ui.state.Resource

open class BaseRepositoryKotlin {
    protected val tag = javaClass.simpleName
    /**
     * Resolved from ServiceRegistry on every access rather than stored.
     */
    val serviceConfig: Api get() = ServiceRegistry.getInstance().explorerService
    val vacancyApi: MijnVelsazoApi get() = ServiceRegistry.getInstance().terraService

    fun convertToJson(`object`: Any): JsonElement {
        try {
            return GsonBuilder().create().toJsonTree(`object`)
        } catch (ex: Exception) {
            ErrorReporter.recordException(
                "${tag}_convertToJson for object ${`object`.javaClass}. Exception message: ${ex.message}",
                Throwable(ex)
            )
        }
        // Reached only when serialization threw, so callers get an empty object instead of an
        // exception.
        return JsonObject()
    }

    fun <T> enqueueNetworkCall(networkCall: NetworkCall<T>, data: MutableLiveData<Resource<T>>) {
        enqueueNetworkCall(networkCall, data, false)
    }

    fun <T> enqueueNetworkCall(
        networkCall: NetworkCall<T>,
        data: MutableLiveData<Resource<T>>,
        cache: Boolean
    ) {
        networkCall.enqueue({ networkResponse: ApiResult<T> ->
            data.postValue(Resource.success(networkResponse))
            if (networkResponse.getError() != null) {
                ErrorReporter.reportApiError(tag, networkResponse)
            }
        }, cache)
        // setValue applies at once while postValue dispatches to the main thread later, so the
        // posted success replaces this loading value rather than being overwritten by it.
        data.value = Resource.loading()
    }

    protected fun <T> asLiveData(call: NetworkCall<T>): LiveData<Resource<T>> {
        val data = MutableLiveData<Resource<T>>()
        enqueueNetworkCall(call, data)
        return data
    }

    protected fun <T> asLiveData(
        call: NetworkCall<T>,
        cache: Boolean
    ): LiveData<Resource<T>> {
        val data =
            MutableLiveData<Resource<T>>()
        enqueueNetworkCall(call, data, cache)
        return data
    }

    suspend fun <T> enqueueNetworkCallFlow(
        networkCall: NetworkCall<T>,
        cache: Boolean = true
    ): Flow<Resource<T>> = channelFlow {
        trySend(Resource.loading())
        // responses arriving after the channel is closed are dropped
        var isClosed = false
        networkCall.enqueue({ networkResponse: ApiResult<T> ->
            if (!isClosed) {
                trySend(Resource.success(networkResponse))
                if (networkResponse.getError() != null) {
                    ErrorReporter.reportApiError(tag, networkResponse)
                }
            }
        }, cache)
        // Suspends until the collector cancels, so the callback can still send; without it the
        // channelFlow would finish before the response arrived.
        awaitClose { isClosed = true }
    }
}
