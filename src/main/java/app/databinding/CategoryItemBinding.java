/*
 * Applies an NMCategoryModel and a click listener to the tile's views. Each setter stores its
 * variable, ORs its dirty bit under the lock and requests a rebind. executeBindings later takes
 * and clears the bits, and it redraws only when the item bit or the full-rebind bit is set. Clicks
 * travel from the shared clickCallback to _internalCallbackOnClick, which reads both variables at
 * the moment of the click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.data.model.NMCategoryModel;

import callback.BindingClickListener;

/**
 * Binds one genre tile of item_category: the name on the genre's colour, and a click on the tile
 * sent to the action listener. Dirty bits: 0x1 item, 0x2 action listener, 0x4 full rebind.
 */
public class CategoryItemBinding extends ViewDataBinding implements BindingClickListener.BindingClickCallback {

    /**
     * Both are null because the layout includes nothing and no view is found by id, so mapBindings
     * locates the two views by their binding tags alone.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    // variables
    @Nullable
    public NMCategoryModel item;
    @Nullable
    public listeners.ItemClickListener actionListener;
    @NonNull
    public final View.OnClickListener clickCallback;
    // dirty flag
    public long dirtyFlags = -1L;
    public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the name, both found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument gives zero observable local fields, which is why onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        clickCallback = new BindingClickListener(this, 1);
        // Replaces the initial -1 with the full-rebind bit, so the first executeBindings sets the
        // views and attaches the click listener.
        invalidateAll();
    }

    public void setItem(@Nullable NMCategoryModel Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setActionListener(@Nullable listeners.ItemClickListener ActionListener) {
        this.actionListener = ActionListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the setters' lock, so a setter that races in marks
            // its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final NMCategoryModel item = this.item;
        java.lang.String itemName = null;
        int itemGenreColor = 0;

        // 0x5 covers the item bit and the full-rebind bit; when only the listener has changed
        // (0x2), nothing here runs, since the listener is read at click time.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            itemName = item.getName();
            itemGenreColor = item.getGenreColor();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves colour 0, which is transparent in ARGB, so the tile gets a
            // transparent background and no text.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(itemGenreColor));
            TextViewBindingAdapter.setText(this.titleText, itemName);
        }
        // The click callback reads the variables at click time, so it is attached only once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final NMCategoryModel item = this.item;
        final listeners.ItemClickListener actionListener = this.actionListener;
        // A missing listener drops the click, and a null item is passed on as null.
        if (actionListener != null) {
            actionListener.onItemClick(item);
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
            // Assigns rather than ORs, because the full-rebind bit already redraws everything the
            // other bits would.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.alnorex.tv.live1.BR.item == variableId) {
            setItem((NMCategoryModel) variable);
        }
        else if (com.alnorex.tv.live1.BR.actionListener == variableId) {
            setActionListener((listeners.ItemClickListener) variable);
        }
        else {
            // Unknown variable ids return false so that the caller knows the value was not taken.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
