/*
 * Binds one package row. The setters store the item and the two listeners and mark dirty bits.
 * executeBindings turns the item's name and isM3u value into the subtitle text and a background
 * and icon on the image view. Two fixed click listeners send row and title clicks into
 * _internalCallbackOnClick, which reads the current listener fields. The constructor's
 * invalidateAll call sets the full-rebind bit, so the first pass attaches both listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnorex.tv.live1.R;

import callback.BindingClickListener;

public class PackageItemBindingImpl extends PackageItemBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // layout_ripple has no expressions, so it is found by id and placed in slot 4. Slots 0 to
        // 3 hold the tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_ripple, 4);
    }
    // variables
    @Nullable
    public final android.view.View.OnClickListener actionListener1;
    @Nullable
    public final android.view.View.OnClickListener actionListener2;
    // dirty flag
    public long dirtyFlags = -1L;
    public PackageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PackageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these bound views.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(root);
        // Action ids 1 and 2 select the branch in _internalCallbackOnClick. Row clicks use 1 and title clicks use
        // 2.
        this.actionListener1 = new callback.BindingClickListener(this, 1);
        this.actionListener2 = new callback.BindingClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void setItem(@Nullable com.app.data.model.PackageModel Item) {
        this.item = Item;
        synchronized(this) {
            // The field is written outside the lock; only the dirty bit is guarded.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Marks 0x2, but no binding step tests that bit. _internalCallbackOnClick reads the field at click time
     * instead.
     */
    @Override
    public void setListener(@Nullable listeners.ItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActionListener(@Nullable listeners.PackageActionListener ActionListener) {
        this.actionListener = ActionListener;
        synchronized(this) {
            // 0x4 is recorded, and the action listener is read from its field when a title click
            // arrives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
   /**
    * Action 1 passes the item to the item listener; action 2 passes the clicked view and the item
    * to the action listener. Each branch reads its fields at click time and does nothing if its
    * listener is null. Any other action id is ignored.
    */
   @Override
    public final void _internalCallbackOnClick(int Action, android.view.View view0) {
        final com.app.data.model.PackageModel item;
        final listeners.PackageActionListener actionListener;
        final listeners.ItemClickListener listener;

        switch(Action) {
            case 1: {
                item = this.item;
                listener = this.listener;

                final boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                	listener.onItemClick(item);
                }
                break;
            }
            case 2: {
                item = this.item;
                actionListener = this.actionListener;

                final boolean actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {
                	actionListener.onActionClick(view0, item);
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets a bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final com.app.data.model.PackageModel item = this.item;

        // isM3u returns an int, and only the value 1 counts as M3U. A value of 0 or 2, or a null
        // item that leaves the default 0, picks the bundle resources.
        int PackageModelIsM3UItemZero = 0;
        boolean PackageModelIsM3UItemOne = false;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        android.graphics.drawable.Drawable iconDrawable = null;
        java.lang.String ItemModelGetNameItemNull = null;

        // Mask 0x9 matches an item change (0x1) or a full rebind (0x8).
        if (((dirtyFlags & 0x9)) != 0) {
            final boolean ItemJavaLangObjectNull = (item) != (null);
            if (ItemJavaLangObjectNull) {
                PackageModelIsM3UItemZero = item.isM3u();
                ItemModelGetNameItemNull = item.getName();
            }
            PackageModelIsM3UItemOne = (PackageModelIsM3UItemZero) == (1);
            if (PackageModelIsM3UItemOne) {
                dirtyFlags |= 0x20;
                dirtyFlags |= 0x80;
            }
            else {
                dirtyFlags |= 0x10;
                dirtyFlags |= 0x40;
            }

            // Example: if isM3u() returns 1, the row gets bg_m3u and ic_m3u_36dp; any other value
            // gives bg_bundle and ic_package_36dp. Both drawables load from the icon view's
            // context.
            backgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), PackageModelIsM3UItemOne ? R.drawable.bg_m3u : R.drawable.bg_bundle);
            iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), PackageModelIsM3UItemOne ? R.drawable.ic_m3u_36dp : R.drawable.ic_package_36dp);
        }

        // Listeners are attached only on a full rebind, because both listener objects are fixed in
        // the constructor.
        if (((dirtyFlags & 0x8)) != 0) {
            this.titleText.setOnClickListener(actionListener2);
            this.rootLayout.setOnClickListener(actionListener1);
        }
        if (((dirtyFlags & 0x9)) != 0) {
            // Background and icon are both applied to the same image view, and the item name goes
            // into subtitleText.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconImage, backgroundDrawable);
            bindingadapter.DrawableBindingAdapter.setIcon(this.iconImage, iconDrawable);
            TextViewBindingAdapter.setText(this.subtitleText, ItemModelGetNameItemNull);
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
            // A full rebind uses 0x8, the bit above the three variable bits 0x1, 0x2 and 0x4.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the item, listener and actionListener ids and false otherwise. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (com.alnorex.tv.live1.BR.item == variableId) {
            setItem((com.app.data.model.PackageModel) variable);
        }
        else if (com.alnorex.tv.live1.BR.listener == variableId) {
            setListener((listeners.ItemClickListener) variable);
        }
        else if (com.alnorex.tv.live1.BR.actionListener == variableId) {
            setActionListener((listeners.PackageActionListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
