package api.connection;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Callbacks that receive the events forwarded by a {@link ConnectionCallbacksProxy}.
 *
 * @see ConnectionCallbacksProxy
 */
public interface ClientConnectionCallbacks extends GoogleApiClient.b_2 {
    /**
     * Called when connecting a client failed.
     *
     * @param result the failed connection result
     * @param api the api the result is for
     * @param autoManaged whether the client of {@code api} is auto managed
     */
    void onConnectionError(e8.a_2 result, com.google.android.gms.common.api.a_2<?> api, boolean autoManaged);
}
