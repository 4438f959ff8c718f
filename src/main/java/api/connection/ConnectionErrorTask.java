package api.connection;

/**
 * Reports an unavailable service to the binding listener of its client.
 */
public final class ConnectionErrorTask extends LifecycleTask {
    public final com.google.android.gms.common.internal.b_2.c_2 listener;

    public ConnectionErrorTask(AvailabilityCheckTask task, TaskDispatcher taskDispatcher,
                               com.google.android.gms.common.internal.b_2.c_2 listener) {
        super(taskDispatcher);
        this.listener = listener;
    }

    @Override
    public final void execute() {
        // Always reports a new result with code 16, whatever code the availability check returned.
        listener.a(new e8.a_2(16, null));
    }
}
