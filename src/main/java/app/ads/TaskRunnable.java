package app.ads;

/**
 * The request, target, listener and options are fixed at construction.
 */
public final class TaskRunnable implements Runnable {
    public final TaskRequest sourceA;
    public final TaskTarget target;
    public final TaskListener listener;
    public final TaskOptions options;

    public TaskRunnable(TaskRequest sourceA, TaskTarget target, TaskListener listener, TaskOptions options) {
        this.sourceA = sourceA;
        this.target = target;
        this.listener = listener;
        this.options = options;
    }

    @Override
    public final void run() {
        TaskRequest request = sourceA;
        TaskTarget taskTarget = target;
        TaskListener taskListener = listener;
        // first and second are read when run() executes, so changes to the request before then are
        // seen.
        taskTarget.execute(request.first, request.second, taskListener, options);
    }
}
