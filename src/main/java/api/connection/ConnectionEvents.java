package api.connection;

import android.os.Bundle;

/**
 * connection event listener which listen on
 * connection status change
 */
public interface ConnectionEvents {
    /**
     * Called when the client has connected.
     *
     * @param connectionHint Bundle of data provided to clients by Google Play services.
     */
    void onConnected(Bundle connectionHint);

    /**
     * Called when the client is temporarily in a disconnected state.
     *
     * @param cause The reason for the disconnection.
     * @param isRemote flag passed on together with the suspension.
     */
    void onConnectionSuspended(int cause, boolean isRemote);

    /**
     * Called when there was an error connecting the client to the service.
     *
     * @param result the failed connection result.
     */
    void onConnectionFailed(e8.a_2 result);
}
