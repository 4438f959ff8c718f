/*
 * Lifecycle task posted when the availability check finds a failure; executing it reports the
 * stored error to the owning check's manager through handleFailure.
 */
package api.connection;

public final class SignInFailureTask extends LifecycleTask {
    public final AvailabilityCheckTask owner;
    public final e8.a_2 error;

    public SignInFailureTask(AvailabilityCheckTask owner, TaskDispatcher taskDispatcher, e8.a_2 error) {
        super(taskDispatcher);
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void execute() {
        // notify clients this failure
        ApiClientManager.handleFailure(owner.client, this.error);
    }
}
