package gms;

import connection.ConnectionOutcome;

public final class ResultDispatcher implements ResultHandler {

    public final GmsClient client;

    public ResultDispatcher(GmsClient client) {
        this.client = client;
    }

    /**
     * A successful outcome requests the service with the client's scopes. A failure goes to the
     * failure listener, or is dropped when none is set.
     */
    @Override
    public final void onResult(ConnectionOutcome connectionResult) {
        GmsClient client = this.client;
        boolean success = connectionResult.isSuccess();

        if (success) {
            client.requestService(null, client.getScopes());
            return;
        }

        ConnectionFailureListener listener = client.failureListener;
        if (listener != null) {
            listener.onConnectionFailed(connectionResult);
        }
    }
}
