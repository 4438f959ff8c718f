/*
 * Holds the four views of an empty-state layout. mapBindings fills a four-slot array: slot 0 is
 * the tagged root, and slots 1 to 3 are found through the id table built in the static block. The
 * layout has no variables, so executeBindings only zeroes the flag. As a result hasPendingBindings
 * reports true from construction until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnorex.tv.live1.R;

/**
 * Binds item_empty_states: an animation, a message and a progress bar shown instead of a screen's
 * content. It has no variables, so a binding pass only clears the flag.
 */
public class EmptyStatesBinding extends ViewDataBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the three children are found by id.
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the bindings array that the constructor reads, so these numbers
        // must match the casts there.
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.message_text, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }
    // views
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    @NonNull
    public final com.alnorex.tv.live1.libs.view.CircularProgressBar progress;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1L;
    public EmptyStatesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EmptyStatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.animationView = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        this.messageText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.progress = (com.alnorex.tv.live1.libs.view.CircularProgressBar) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root is found by tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the initial -1L with 0x1, which still counts as pending.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // Nothing needs binding, so the pass only clears the flag.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value would do, since the one flag only records that a pass is due.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared in this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable variables, so this never asks for a rebind.
        return false;
    }
}
