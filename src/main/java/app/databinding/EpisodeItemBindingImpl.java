/*
 * Connects an episode row to an NMEpisodeModel and an ItemClickListener. Each setter stores its
 * value, sets a dirty bit under the object lock and asks for a rebind. executeBindings later takes
 * and clears those bits in one locked step, then copies the name and date into the two text views.
 * A click on the indicator text reaches the listener through _internalCallbackOnClick. The
 * constructor calls invalidateAll, so the first pass attaches the click listener and fills both
 * texts.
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

/**
 * Binds one episode row: title and date text from the item, and a click on the indicator text
 * routed back through _internalCallbackOnClick. Dirty bits: 0x1 item, 0x2 listener, 0x4 full rebind.
 */
public class EpisodeItemBindingImpl extends EpisodeItemBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id. imgIndicator is placed
        // in slot 4, and the constructor passes that slot to the superclass as the first view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgIndicator, 4);
    }
    // views
    @NonNull
    public final com.balysv.materialripple.MaterialRippleLayout rippleLayout;
    // variables
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    // dirty flag
    public long dirtyFlags = -1L;
    public EpisodeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 5 slots, indexes 0 to 4. Index 4 is the highest one that the id table
        // and the tagged views use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public EpisodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Bound views carry layout tags that mapBindings used to find them. Clearing each tag once
        // its view is mapped leaves the tag unused.
        this.indicatorText.setTag(null);
        this.rippleLayout = (com.balysv.materialripple.MaterialRippleLayout) bindings[0];
        this.rippleLayout.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Action id 1 comes back as the first argument of _internalCallbackOnClick. The listener object never
        // changes, so it is attached only once.
        this.clickListener = new callback.BindingClickListener(this, 1);
        // Sets only the full-rebind bit 0x4. This runs after the listener object exists, so the
        // first executeBindings can attach it.
        invalidateAll();
    }
    @Override
    public void setItem(@Nullable com.app.data.model.NMEpisodeModel Item) {
        // Only the dirty bit is guarded by the lock. The field itself is written before the lock
        // is taken.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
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
    public final void _internalCallbackOnClick(int Action, android.view.View view0) {
        // Both fields are read when the click happens, so an item or listener set since the last
        // rebind is still used. With no listener the click is dropped; a null item is passed on
        // unchanged.
        final com.app.data.model.NMEpisodeModel item = this.item;
        final listeners.ItemClickListener listener = this.listener;
        final boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(item);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs while binding is in
        // progress then sets a fresh bit for the next pass, and that bit is not wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final com.app.data.model.NMEpisodeModel item = this.item;

        java.lang.String ItemModelGetNameItemNull = null;
        java.lang.String ItemModelGetstrDate = null;

        final boolean ItemJavaLangObjectNull = (item) != (null);
        // Mask 0x5 matches an item change (0x1) or a full rebind (0x4). With a null item both
        // strings stay null, and the text views are still set with those nulls below.
        if (((dirtyFlags & 0x5)) != 0 && ItemJavaLangObjectNull) {
            ItemModelGetNameItemNull = item.getName();
            ItemModelGetstrDate = item.getStrDate();
        }

        // Example: after setItem alone the flags are 0x1, so this step is skipped and the listener
        // attached on the first pass stays in place.
        if (((dirtyFlags & 0x4)) != 0) {
            this.indicatorText.setOnClickListener(clickListener);
        }
        if (((dirtyFlags & 0x5)) != 0) {
            TextViewBindingAdapter.setText(this.dateText, ItemModelGetstrDate);
            TextViewBindingAdapter.setText(this.titleText, ItemModelGetNameItemNull);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the item and listener ids and false for any other id. A value of
        // the wrong type makes the cast throw ClassCastException.
        if (com.alnorex.tv.live1.BR.item == variableId) {
            setItem((com.app.data.model.NMEpisodeModel) variable);
        }
        else if (com.alnorex.tv.live1.BR.listener == variableId) {
            setListener((listeners.ItemClickListener) variable);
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
