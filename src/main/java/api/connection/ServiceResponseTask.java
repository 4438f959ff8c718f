/*
 * Lifecycle task that, when executed, passes its stored sign-in response unchanged to the
 * manager's handleSignInResponse.
 */
package api.connection;

/**
 * Hands a sign-in response to its {@link ApiClientManager}.
 */
public final class ServiceResponseTask extends LifecycleTask {
    public final ApiClientManager client;
    public final e9.l_2 response;

    /**
     * The dispatcher goes to LifecycleTask, and the manager and response are kept for execute.
     */
    public ServiceResponseTask(ResultCallbacks resultCallbacks, TaskDispatcher taskDispatcher,
                               ApiClientManager client, e9.l_2 response) {
        super(taskDispatcher);
        this.client = client;
        this.response = response;
    }

    @Override
    public final void execute() {
        ApiClientManager.handleSignInResponse(this.client, this.response);
    }

}
