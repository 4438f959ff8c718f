/*
 * Binds one series row: the setters for the series, listener and label each set a dirty bit and
 * request a rebind. executeBindings then applies only the parts whose bits changed. The bits are
 * 0x1 for the series, 0x2 for the listener, 0x4 for the label and 0x8 for a full rebind. The name
 * and date go to the text views, and an artwork path built from the series and label goes to the
 * image loader. A click on the image calls the listener with the current series.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMSeriesModel;

import callback.BindingClickListener;
import listeners.ItemClickListener;

public class SeriesItemBindingImpl extends SeriesItemBinding implements BindingClickListener.BindingClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed; all four views fill slots 0 to 3, with the root container in slot
        // 0.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    public final View.OnClickListener clickCallback;

    public SeriesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SeriesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.image.setTag(null);
        this.container.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first full pass can attach it to the image.
        clickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8, so the first pass sets the texts,
                // the image and the click listener together.
                mDirtyFlags = 0x8L;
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
    public void setSeries(NMSeriesModel Series) {
        this.series = Series;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setListener(ItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x2 appears in no mask, so changing the listener redraws nothing;
            // _internalCallbackOnClick reads it when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /** The host that relative image paths are joined to (getArtWork). */
    private java.lang.String label;

    @Override
    public void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            // The label bit reaches only the image mask 0xd, so a new label reloads the artwork
            // and leaves the texts alone.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared together under the lock, so a setter on another thread either
            // lands in this snapshot or leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        NMSeriesModel series = this.series;
        java.lang.String seriesName = null;
        java.lang.String seriesStrDate = null;

        // 0x9 is the series bit or a full rebind; with a null series both strings stay null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (series != null) {
                    // read series.getName()
                    seriesName = series.getName();
                    // read series.getStrDate()
                    seriesStrDate = series.getStrDate();
                }
        }
        // 0xd: the series, the label (the stored endpoint host) or a full rebind. Without a host the image
        // path is used as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            // The series null check comes first, so a null series gives a null path whatever the
            // label holds. Example: setLabel alone leaves 0x4, and 0x4 & 0xd = 4, so the image
            // reloads, while 0x4 & 0x9 = 0 skips the texts.
            java.lang.String seriesArtWork = series == null ? null : label != null ? series.getArtWork("https://" + label + "/") : series.getImg();
            // Passes the bg_detail_default drawable, the transform_round_corner string and the
            // dialog_margin size, each resolved from the image view's own context and resources.
            bindingadapter.DrawableBindingAdapter.loadImage(this.image, seriesArtWork, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), com.alnorex.tv.live1.R.drawable.bg_detail_default), this.image.getResources().getString(com.alnorex.tv.live1.R.string.transform_round_corner), this.image.getResources().getDimension(com.alnorex.tv.live1.R.dimen.dialog_margin));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached on full rebinds only; the same callback object serves for the binding's
            // whole life.
            this.image.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The date goes to dateText and the name goes to nameText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, seriesStrDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, seriesName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        NMSeriesModel series = this.series;
        ItemClickListener listener = this.listener;



        // Series and listener are read at click time, so values set since the last pass are used;
        // a null listener ignores the click.
        if (listener != null) {
            // listener.onItemClick(series)
            listener.onItemClick(series);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the series, listener and label ids; any other id returns false and
        // changes nothing.
        if (com.alnorex.tv.live1.BR.series == variableId) {
            setSeries((NMSeriesModel) variable);
        }
        else if (com.alnorex.tv.live1.BR.listener == variableId) {
            setListener((ItemClickListener) variable);
        }
        else if (com.alnorex.tv.live1.BR.label == variableId) {
            setLabel((String) variable);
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
