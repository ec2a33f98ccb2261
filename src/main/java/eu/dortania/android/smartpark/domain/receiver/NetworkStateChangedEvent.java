/*
 * Immutable bus event telling subscribers whether a connection was available after a connectivity
 * change.
 */
package eu.dortania.android.smartpark.domain.receiver;

public class NetworkStateChangedEvent {

    private final boolean connection;

    public NetworkStateChangedEvent(boolean connection) {
        this.connection = connection;
    }

    public boolean hasConnection() {
        return connection;
    }
}
