/*
 * Keeps one shared, lazily created monitor that turns connection updates from a ConnectionLiveData
 * into a LiveData<Boolean>. Companion.getInstance builds the monitor on its first call through the
 * static getter and setter. The constructor registers a forever observer built on the context from
 * ResourcesUtil.getAppContext. Each non-null status is then published as its connected flag.
 * Because observeForever and setValue must run on the main thread, the first getInstance call and
 * every update need that thread too.
 */
package connection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsazo.mijnstucommapp.data.services.connection.ConnectionLiveData;

import app.util.ResourcesUtil;

public final class ConnectionMonitor {
    public static final Companion Companion = new Companion();

    private static ConnectionMonitor instance;

    public static final class Companion {
        private Companion() {

        }

        public final ConnectionMonitor getInstance() {
            // Only a null instance leads to construction; later calls return the stored monitor.
            if (ConnectionMonitor.getInstance() == null) {
                ConnectionMonitor.setInstance(new ConnectionMonitor());
            }
            return ConnectionMonitor.getInstance();
        }
    }

    private final MutableLiveData<Boolean> liveData;

    private ConnectionMonitor() {
        this.liveData = new MutableLiveData();
        // The observer is never removed, so it stays registered for as long as the monitor lives.
        new ConnectionLiveData(ResourcesUtil.getAppContext()).observeForever(ConnectionStatus -> publishConnection(this, ConnectionStatus));
    }

    private static final void publishConnection(ConnectionMonitor connectionMonitor, ConnectionStatus connectionStatus) {
        // A null status is dropped, so the LiveData keeps its last value, and it has no value
        // before the first update.
        if (connectionStatus != null) {
            connectionMonitor.liveData.setValue(Boolean.valueOf(connectionStatus.getConnected()));
        }
    }

    public static final ConnectionMonitor getInstance() {
        return instance;
    }

    /**
     * Replaces the shared monitor; Companion.getInstance builds a new one only while this is null.
     */
    public static final void setInstance(ConnectionMonitor connectionMonitor) {
        instance = connectionMonitor;
    }

    public final LiveData<Boolean> getLiveData() {
        return this.liveData;
    }
}
