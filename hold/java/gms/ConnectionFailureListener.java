package gms;

import connection.ConnectionOutcome;

/**
 * Receives the outcome when a client fails to connect, as ResultDispatcher does for an
 * unsuccessful result.
 */
public interface ConnectionFailureListener {
    void onConnectionFailed(ConnectionOutcome connectionResult);
}
