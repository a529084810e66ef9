/*
 * Immutable value pairing a status code with whether a connection is up; only the connected flag
 * has a getter, and ConnectionMonitor publishes it.
 */
package connection;

public final class ConnectionStatus {
    public static final Companion Companion = new Companion();

    private final int status;

    private final boolean connected;

    public static final class Companion {
        private Companion() {
        }
    }

    public ConnectionStatus(int status, boolean connected) {
        this.status = status;
        this.connected = connected;
    }

    public final boolean getConnected() {
        return connected;
    }
}
