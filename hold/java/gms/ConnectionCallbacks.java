package gms;

/**
 * Notified when a client connects, or when its connection is suspended with a cause code.
 */
public interface ConnectionCallbacks {
    void onConnected();
    void onConnectionSuspended(int cause);
}
