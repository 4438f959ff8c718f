package api.connection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A task that checks whether the services of the clients to be connected are available on this device.
 * If the check fails, the failure is reported instead of connecting the clients.
 */
public final class AvailabilityCheckTask extends ClientTask {
    public final ApiClientManager client;
    /**
     * The clients to check, with their binding listeners.
     */
    public final Map<com.google.android.gms.common.api.a_2.f_2, ServiceBindingListener> listenersByKey;

    public AvailabilityCheckTask(ApiClientManager client,
                                 Map<com.google.android.gms.common.api.a_2.f_2, ServiceBindingListener> listenersByKey) {
        super(client, null);
        this.client = client;
        this.listenersByKey = listenersByKey;
    }

    @Override
    public final void perform() {
        final h8.x_2 availabilityHelper = new h8.x_2(ApiClientManager.getAvailability(client));

        // check available on this device.
        int availabilityCode;

        // clients that pass p() and are not auto managed
        final List<com.google.android.gms.common.api.a_2.f_2> showErrorDialogClientKeys = new ArrayList<>();

        // all other clients
        final List<com.google.android.gms.common.api.a_2.f_2> ignoreErrorDialogClientKeys = new ArrayList<>();
        // Clients with p() true whose listener is not auto managed must all be available; for the
        // rest, one available client is enough.
        for (com.google.android.gms.common.api.a_2.f_2 key : listenersByKey.keySet()) {
            if (key.p() && !ServiceBindingListener.isAutoManaged(listenersByKey.get(key))) {
                showErrorDialogClientKeys.add(key);
            } else {
                ignoreErrorDialogClientKeys.add(key);
            }
        }

        // With no required clients, codes [3, 0, 7] stop at 0 and pass. With required codes [0,
        // 3], the loop stops at 3 and fails.
        if (showErrorDialogClientKeys.isEmpty()) {
            // stops at the first available client
            availabilityCode = -1;
            for (com.google.android.gms.common.api.a_2.f_2 key : ignoreErrorDialogClientKeys) {
                availabilityCode = availabilityHelper.a(ApiClientManager.getContext(client), key);
                if (availabilityCode == 0) {
                    break;
                }
            }
        } else {
            // stops at the first unavailable client
            availabilityCode = -1;
            for (com.google.android.gms.common.api.a_2.f_2 key : showErrorDialogClientKeys) {
                availabilityCode = availabilityHelper.a(ApiClientManager.getContext(client), key);
                if (availabilityCode != 0) {
                    break;
                }
            }
        }


        // Any non-zero code reports one failure and connects no client, including the -1 left by
        // an empty map.
        if (availabilityCode != 0) {
            e8.a_2 result = new e8.a_2(availabilityCode, null);
            ApiClientManager.getState(client).postTask(new SignInFailureTask(this, this.client, result));
            return;
        }

        // The sign-in client's c() runs before any client is connected.
        if (ApiClientManager.shouldSignIn(this.client) && ApiClientManager.getSignInClient(this.client) != null) {
            ApiClientManager.getSignInClient(this.client).c();
        }
        for (com.google.android.gms.common.api.a_2.f_2 key : listenersByKey.keySet()) {
            com.google.android.gms.common.internal.b_2.c_2 connectionListener = listenersByKey.get(key);
            // Clients with p() true are checked again one by one. A failing one gets its own
            // ConnectionErrorTask while the others still connect.
            if (key.p() && availabilityHelper.a(ApiClientManager.getContext(client), key) != 0) {
                ApiClientManager.getState(client).postTask(new ConnectionErrorTask(this, this.client, connectionListener));
            } else {
                // connect to real service.
                key.k(connectionListener);
            }
        }
    }
}
