package api.connection;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Base lifecycle callback which attempts to resolve a failed connection result.
 * <p>At most one failure is pending at a time; it is resolved by a {@link ResolutionRunnable}
 * posted to the main thread. Subclasses are told about unresolved failures through
 * {@link #onResolutionFailed(e8.a_2, int)} and about cleared state through {@link #onDismissed()}.
 *
 * @see ResolutionRunnable
 * @see ErrorResult
 */
public abstract class ResolutionFragment extends LifecycleCallback implements DialogInterface.OnCancelListener {
    /**
     * Checked when ResolutionRunnable runs; if it is false then, the pending failure is left in
     * place.
     */
    public volatile boolean started;
    /**
     * The failure currently being resolved, or {@code null}.
     */
    public final AtomicReference<ErrorResult> pendingResult = new AtomicReference<>(null);
    /**
     * Main thread handler the resolution runnable is posted to.
     */
    public final Handler handler = new t8.i_2(Looper.getMainLooper());
    public final e8.d_2 availability;

    public ResolutionFragment(LifecycleHost fragment, e8.d_2 availability) {
        super(fragment);
        this.availability = availability;
    }

    /**
     * Returns -1 when nothing is pending, for example on a cancel after the failure was already
     * cleared.
     */
    public static final int errorCodeOf(ErrorResult result) {
        return result == null ? -1 : result.getErrorCode();
    }

    public static void resetPendingState(ResolutionFragment fragment) {
        fragment.clearPending();
    }

    /**
     * proxies for {@link ResolutionRunnable}.
     *
     * @param result     original error
     * @param errorCode code the failure was reported with
     */
    public static void applyFailure(ResolutionFragment fragment, e8.a_2 result, int errorCode) {
        fragment.setFailure(result, errorCode);
    }

    /**
     * reset local state.
     */
    public final void clearPending() {
        // Cleared before the callback, so onDismissed may post a new failure.
        this.pendingResult.set(null);
        this.onDismissed();
    }

    /**
     * Clears the pending failure and reports it as unresolved.
     *
     * @param result failure result
     * @param errorCode failure error code
     */
    public final void setFailure(e8.a_2 result, int errorCode) {
        // Cleared before the callback, so onResolutionFailed may post a new failure.
        this.pendingResult.set(null);
        this.onResolutionFailed(result, errorCode);
    }

    /**
     * Called when a failure could not be resolved.
     */
    public abstract void onResolutionFailed(e8.a_2 result, int errorCode);

    /**
     * Called when the pending failure has been cleared.
     */
    public abstract void onDismissed();

    /**
     * Posts a resolution runnable for the failure on the main {@link Handler}, unless another
     * failure is already pending.
     *
     * @param result failed connection result
     * @param errorCode code the failure is reported with
     */
    public final void postResolution(e8.a_2 result, int errorCode) {
        // Only the first failure wins until it is cleared; later ones are dropped, not queued.
        final ErrorResult errorResult = new ErrorResult(result, errorCode);
        if (this.pendingResult.compareAndSet(null, errorResult)) {
            handler.post(new ResolutionRunnable(this, errorResult));
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // A cancel reports a new result with code 13 under the pending failure's error code, or -1
        // if none is pending.
        this.setFailure(new e8.a_2(13, null), errorCodeOf(this.pendingResult.get()));
    }
}
