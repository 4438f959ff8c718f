/*
 * Binding-report listener that holds its manager only weakly and drops a report if the manager has
 * been collected. Each report must arrive on the API client's looper thread. Under the manager's
 * lock it acts only while the manager is in state 0: it records a failed result, then continues
 * connecting once nothing is pending.
 */
package api.connection;

import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * Receives the service binding report of one API for a particular {@link api.connection.ApiClientManager}
 * and moves its connection process on.
 */
public final class ServiceBindingListener implements com.google.android.gms.common.internal.b_2.c_2 {
    /**
     * A weak reference, so a pending binding report does not keep the manager reachable.
     */
    public final WeakReference<ApiClientManager> clientRef;
    public final com.google.android.gms.common.api.a_2<?> api;
    public final boolean autoManaged;

    public ServiceBindingListener(ApiClientManager client, com.google.android.gms.common.api.a_2<?> api, boolean autoManaged) {
        this.clientRef = new WeakReference<>(client);
        this.api = api;
        this.autoManaged = autoManaged;
    }

    public static boolean isAutoManaged(ServiceBindingListener listener) {
        return listener.autoManaged;
    }

    @Override
    public final void a(e8.a_2 result) {
        ApiClientManager client = clientRef.get();
        if (client == null) {
            return;
        }
        // The looper check runs before the lock is taken.
        com.google.android.gms.common.internal.i_2.n(
                Looper.myLooper() == ApiClientManager.getState(client).apiClient.getLooper(),
                "onReportServiceBinding must be called on the GoogleApiClient handler thread");

        ApiClientManager.getLock(client).lock();
        try {
            // Reports that arrive after the manager has left state 0 are ignored.
            if (!ApiClientManager.isInState(client, 0)) {
                return;
            }
            // A successful result records nothing, but it can still be the last pending report, so
            // the pending check below runs either way.
            if (!result.u()) {
                ApiClientManager.recordFailure(client, result, api, this.autoManaged);
            }
            if (ApiClientManager.isPendingDone(client)) {
                ApiClientManager.continueConnecting(client);
            }
        } finally {
            ApiClientManager.getLock(client).unlock();
        }
    }
}
