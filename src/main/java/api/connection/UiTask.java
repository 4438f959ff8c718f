package api.connection;

/**
 * A task run by the resolution flow once an error dialog has been handed out.
 *
 * @see DismissDialogTask
 */
public abstract class UiTask {
    /**
     * Executes the task.
     */
    public abstract void execute();
}
