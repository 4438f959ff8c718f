/*
 * Client task that first stores the manager's required scopes on its shared API client state, then
 * hands the manager's account accessor and those stored scopes to each listed API client, in list
 * order.
 */
package api.connection;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the account accessor and required scopes to the given API clients of an {@link ApiClientManager}.
 *
 * @see ClientTask
 */
public final class ApiSetupTask extends ClientTask {
    public final ApiClientManager client;
    public final ArrayList<com.google.android.gms.common.api.a_2.f_2> apiClients;

    public ApiSetupTask(ApiClientManager client, ArrayList<com.google.android.gms.common.api.a_2.f_2> apiClients) {
        super(client, null);
        this.client = client;
        this.apiClients = apiClients;
    }

    @Override
    public final void perform() {
        // Scopes are written to the shared state before the loop, so every client in the loop
        // reads back the same stored set.
        ApiClientManager.getState(client).apiClient.requiredScopes = ApiClientManager.getScopes(client);
        List<com.google.android.gms.common.api.a_2.f_2> apiClientCallbacks = this.apiClients;
        // The size is read once before the loop; an empty list leaves only the stored scopes as
        // the effect.
        int length = apiClientCallbacks.size();
        for (int i = 0; i < length; i++) {
            apiClientCallbacks.get(i).e(
                    ApiClientManager.getAccountAccessor(client),
                    ApiClientManager.getState(client).apiClient.requiredScopes);
        }
    }
}
