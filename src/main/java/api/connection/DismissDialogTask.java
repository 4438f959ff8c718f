package api.connection;

import android.app.Dialog;

// dismiss showing dialog
public final class DismissDialogTask extends UiTask {
    // owner
    public final ResolutionRunnable owner;
    // the dialog to dismiss when executing
    public final Dialog dialog;

    /**
     * @param owner The owning {@link ResolutionRunnable}.
     * @param dialog The showing {@link Dialog}.
     */
    public DismissDialogTask(ResolutionRunnable owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void execute() {
        // clean self state
        ResolutionFragment.resetPendingState(this.owner.callback);
        // Pending state is cleared first, always. The dialog is dismissed only if it is still
        // showing, so one already closed is left alone.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
