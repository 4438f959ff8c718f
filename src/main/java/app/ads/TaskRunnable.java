/*
 * Captures a request, target, listener and options, and when run calls target.execute with the
 * request's first and second parts plus the listener and options. Those two parts are read at run
 * time, not at construction.
 */
package app.ads;

public final class TaskRunnable implements Runnable {
    public final TaskRequest request;
    public final TaskTarget target;
    public final TaskListener listener;
    public final TaskOptions options;

    public TaskRunnable(TaskRequest request, TaskTarget target, TaskListener listener, TaskOptions options) {
        this.request = request;
        this.target = target;
        this.listener = listener;
        this.options = options;
    }

    @Override
    public final void run() {
        target.execute(request.first, request.second, listener, options);
    }
}
