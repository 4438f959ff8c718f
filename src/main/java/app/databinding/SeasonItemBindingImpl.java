/*
 * Binds one season row: setSeason and setListener store their values, set a dirty bit and request
 * a rebind. executeBindings later copies the season's date and name into the two text views. The
 * bits are 0x1 for the season, 0x2 for the listener and 0x4 for a full rebind, and they are read
 * and cleared together under the object's lock. Clicks on the row go through one
 * BindingClickListener to _internalCallbackOnClick, which reads the season and listener at click
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMSeasonModel;
import com.alnorex.tv.live1.R;

import callback.BindingClickListener;
import listeners.ItemClickListener;

public class SeasonItemBindingImpl extends SeasonItemBinding implements BindingClickListener.BindingClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgIndicator is looked up by id into slot 4, the view passed first to the parent
        // constructor.
        sViewsWithIds.put(R.id.imgIndicator, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final com.balysv.materialripple.MaterialRippleLayout rippleLayout;
    public final View.OnClickListener clickCallback;

    public SeasonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SeasonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.rippleLayout = (com.balysv.materialripple.MaterialRippleLayout) bindings[0];
        this.rippleLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so it exists by the first pass that attaches it to the
        // row.
        clickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSeason(NMSeasonModel Season) {
        this.season = Season;
        synchronized(this) {
            // OR keeps the other pending bits, so a season set right after construction still gets
            // the full rebind from 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setListener(ItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x2 is in neither mask that executeBindings checks, so a new listener changes no
            // view; the click path reads this.listener directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a bit another thread sets after this point stays
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NMSeasonModel season = this.season;
        java.lang.String seasonName = null;
        java.lang.String seasonStrDate = null;

        // 0x5 is the season bit or the full-rebind bit. Example: setSeason alone gives 0x1, and
        // 0x1 & 0x5 = 1, so the texts update; setListener alone gives 0x2, and 0x2 & 0x5 = 0, so
        // they don't.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null season both strings stay null and are still passed to the text
                // adapter.
                if (season != null) {
                    // read season.getName()
                    seasonName = season.getName();
                    // read season.getStrDate()
                    seasonStrDate = season.getStrDate();
                }
        }
        // Only a full rebind attaches the row's click listener; the callback object never changes,
        // so it does not need re-attaching on other passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The title view shows the date and the subtitle view shows the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, seasonStrDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, seasonName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        NMSeasonModel season = this.season;
        ItemClickListener listener = this.listener;



        // With no listener set, the click is dropped; the season may be null and is passed on as
        // it is.
        if (listener != null) {
            // listener.onItemClick(season)
            listener.onItemClick(season);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (com.alnorex.tv.live1.BR.season == variableId) {
            setSeason((NMSeasonModel) variable);
        }
        else if (com.alnorex.tv.live1.BR.listener == variableId) {
            setListener((ItemClickListener) variable);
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
