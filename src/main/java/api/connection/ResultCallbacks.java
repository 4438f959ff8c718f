package api.connection;

import java.lang.ref.WeakReference;

/**
 * Receives sign-in responses for an {@link ApiClientManager} and posts them as a task.
 */
public final class ResultCallbacks extends e9.d_2 {
    /**
     * Held weakly, so responses arriving after the manager is collected are dropped instead of
     * keeping it alive.
     */
    public final WeakReference<ApiClientManager> clientRef;

    public ResultCallbacks(ApiClientManager client) {
        this.clientRef = new WeakReference<>(client);
    }

    @Override
    public final void b3(e9.l_2 response) {
        ApiClientManager strongRef = clientRef.get();
        if (strongRef == null) {
            // the client is gone
            return;
        }
        // Posted as a task rather than handled on the calling thread.
        ApiClientManager.getState(strongRef).postTask(new ServiceResponseTask(this, strongRef, strongRef, response));
    }
}
