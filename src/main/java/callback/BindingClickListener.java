package callback;

import android.view.View;

/** A click listener a binding sets on its views; it hands the click back with the view's id. */
public final class BindingClickListener implements View.OnClickListener {

    public final BindingClickCallback callback;
    public final int sourceId;

    public BindingClickListener(BindingClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(sourceId, view);
    }

    /** Bindings implement one of the two names; each falls through to the other. */
    public interface BindingClickCallback {
        default void onClick(int sourceId, View view) {
            _internalCallbackOnClick(sourceId, view);
        }

        default void _internalCallbackOnClick(int sourceId, View view) {
            onClick(sourceId, view);
        }
    }
}
