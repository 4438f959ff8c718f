/*
 * Connection callbacks for an ApiClientManager. Once connected, they hand a ResultCallbacks bound
 * to the manager to its sign-in client. On a failed result, they either recover and continue
 * connecting or report the failure, and this step runs under the manager's lock.
 */
package api.connection;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Connection callbacks of an {@link ApiClientManager}: starts sign-in once connected and
 * handles connection failures.
 */
public final class ClientConnectionListener implements GoogleApiClient.b_2, GoogleApiClient.c_2 {
    public final ApiClientManager client;

    public ClientConnectionListener(ApiClientManager client, ClientRunnable clientRunnable) {
        this.client = client;
    }

    @Override
    public final void H0(Bundle connectionHint) {
        h8.c_2 settings = com.google.android.gms.common.internal.i_2.j(ApiClientManager.getClientSettings(this.client));
        com.google.android.gms.common.internal.i_2.j(ApiClientManager.getSignInClient(this.client))
                .j(new ResultCallbacks(this.client));
    }

    @Override
    public final void v0(int cause) {
    }

    @Override
    public final void y0(e8.a_2 result) {
        // The lock makes the recoverability check and the recover-and-continue or failure step
        // that follows one unit with respect to other holders of the manager's lock.
        ApiClientManager.getLock(this.client).lock();
        try {
            if (ApiClientManager.isRecoverable(this.client, result)) {
                ApiClientManager.recover(this.client);
                // Connecting continues only after recover has run, so the next step sees the
                // recovered state.
                ApiClientManager.continueConnecting(this.client);
            } else {
                ApiClientManager.handleFailure(this.client, result);
            }
        } finally {
            ApiClientManager.getLock(this.client).unlock();
        }
    }
}
