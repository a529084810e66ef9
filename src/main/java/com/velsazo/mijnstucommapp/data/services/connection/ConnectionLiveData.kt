/*
 * Publishes the device's connection state as LiveData, rebuilt from the ConnectivityManager each
 * time a connectivity broadcast arrives. The receiver is registered only while the LiveData has
 * active observers. API 23 and newer read the active network's capabilities, while older versions
 * read NetworkInfo. Both paths encode the state as the same type codes.
 */
package com.velsazo.mijnstucommapp.data.services.connection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.LiveData
import connection.ConnectionStatus

class ConnectionLiveData(private val context: Context) : LiveData<ConnectionStatus>() {
    private val receiver: BroadcastReceiver

    init {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetwork and getNetworkCapabilities need API 23, so older devices take the
                // NetworkInfo path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    updateFromCapabilities(cm)
                } else {
                    updateFromNetworkInfo(cm)
                }
            }
        }
    }

    // Status types: 0 = none, 1 = wifi, 2 = mobile
    private fun updateFromCapabilities(cm: ConnectivityManager) {
        val nc = cm.getNetworkCapabilities(cm.activeNetwork)
        // WiFi is checked first, so a network with both transports reports type 1.
        if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            value = ConnectionStatus(1, true)
        } else if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            value = ConnectionStatus(2, true)
        } else {
            // With no active network the capabilities are null and the state falls to (0, false).
            value = ConnectionStatus(0, false)
        }
    }

    private fun updateFromNetworkInfo(cm: ConnectivityManager) {
        val networkInfo = cm.activeNetworkInfo
        // A network that is still connecting already counts as connected.
        val isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting
        if (isConnected) {
            // isConnected is only true when networkInfo is non-null, so the non-null assertion
            // holds. A connected network of any other type leaves the previous value unchanged.
            if (networkInfo!!.type == ConnectivityManager.TYPE_WIFI) {
                value = ConnectionStatus(1, isConnected)
            } else if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                value = ConnectionStatus(2, isConnected)
            }
        } else {
            value = ConnectionStatus(0, false)
        }
    }

    override fun onActive() {
        super.onActive()
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // The receiver is registered each time the first observer becomes active, so status
        // updates arrive only while someone observes.
        context.registerReceiver(receiver, filter)
    }

    override fun onInactive() {
        super.onInactive()
        // This undoes the registration from onActive. The two calls stay paired as observers come
        // and go.
        context.unregisterReceiver(receiver)
    }

    companion object
}
