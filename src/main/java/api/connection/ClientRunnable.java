package api.connection;

/**
 * Hands the client's context to its availability helper.
 */
public final class ClientRunnable implements Runnable {
    public final ApiClientManager client;

    public ClientRunnable(ApiClientManager client) {
        this.client = client;
    }

    @Override
    public final void run() {
        // Availability and context are read from the client each time this runs.
        ApiClientManager.getAvailability(client).a(ApiClientManager.getContext(client));
    }
}
