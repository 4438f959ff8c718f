package api.connection;

import android.app.Dialog;

import com.google.android.gms.common.api.GoogleApiActivity;

/**
 * Tries to resolve a failed connection result for a {@link ResolutionFragment}: starts the
 * resolution if the result has one, otherwise shows an error dialog if one is available, and
 * otherwise reports the failure back to the fragment.
 */
public final class ResolutionRunnable implements Runnable {
    public final ResolutionFragment callback;
    public final ErrorResult errorResult;

    public ResolutionRunnable(ResolutionFragment callback,
                              ErrorResult errorResult) {
        this.callback = callback;
        this.errorResult = errorResult;
    }

    @Override
    public final void run() {
        // If the fragment is not started, this returns with pendingResult still set, so later
        // postResolution calls are refused until it is cleared.
        if (!this.callback.started) {
            return;
        }
        e8.a_2 result = this.errorResult.getResult();
        // Checked in a fixed order: the result's own resolution (request code 1), then an
        // availability dialog (request code 2), then code 18, then failure.
        if (result.t()) {
            this.callback.n.startActivityForResult(GoogleApiActivity.a(
                    this.callback.a(),
                    com.google.android.gms.common.internal.i_2.j(result.s()),
                    this.errorResult.getErrorCode(),
                    false
            ), 1);
            return;
        }
        if (this.callback.availability.d(this.callback.a(), result.c(), null) != null) {
            this.callback.availability.s(this.callback.a(), this.callback.n,
                    result.c(), 2, this.callback);
            return;
        }
        // Code 18 gets a dialog plus a task that clears pending state and dismisses it; w receives
        // the application context.
        if (result.c() == 18) {
            Dialog errorDialog = this.callback.availability.v(this.callback.a(), this.callback);
            this.callback.availability.w(this.callback.a().getApplicationContext(), new DismissDialogTask(this, errorDialog));
            return;
        }
        // Nothing could be shown, so pending state is cleared and the subclass is told through
        // onResolutionFailed.
        ResolutionFragment.applyFailure(this.callback, result, this.errorResult.getErrorCode());
    }
}
