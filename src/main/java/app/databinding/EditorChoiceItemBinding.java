/*
 * Binds one video page to three views. Each setter ORs in its dirty bit, notifies the property and
 * requests a rebind. executeBindings later takes the bits and pushes the artwork and the name into
 * the views. A click reaches _internalCallbackOnClick through the BindingClickListener held in
 * clickCallback, and that method reads the current video and listener at click time. The
 * constructor calls invalidateAll, so the first pass loads the image and text and attaches the
 * click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnorex.tv.live1.R;
import com.app.data.model.NMVideoModel;

import bindingadapter.DrawableBindingAdapter;
import callback.BindingClickListener;

/**
 * Binds one editor's choice page of item_editor_choice: the video's artwork, read under the host
 * given as label, and its name; a click on the page goes to the listener. Dirty bits: 0x1 video,
 * 0x2 label, 0x4 listener, 0x8 full rebind.
 */
public class EditorChoiceItemBinding extends ViewDataBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    // variables
    @Nullable
    public NMVideoModel video;
    @Nullable
    public String label;
    @Nullable
    public listeners.ItemClickListener listener;
    @NonNull
    public final View.OnClickListener clickCallback;
    // dirty flag
    public long dirtyFlags = -1L;
    public EditorChoiceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the image and the name, all found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EditorChoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tags were only used to find the views, so each one is cleared once its view is held
        // in a field.
        this.rootLayout.setTag(null);
        this.thumbnail = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        // This stores the binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // The 1 comes back as sourceId in _internalCallbackOnClick. That method ignores it because
        // this layout has a single callback.
        clickCallback = new BindingClickListener(this, 1);
        // The constructor starts with 0x8 set, so the first executeBindings takes both branches.
        invalidateAll();
    }

    /**
     * Each setter sets its bit inside the lock, so a bit set while a pass is running is not lost;
     * the pass itself runs later, through requestRebind.
     */
    public void setVideo(@Nullable NMVideoModel Video) {
        this.video = Video;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in neither mask that executeBindings tests, so changing only the listener updates
     * no view; the new listener is used at the next click.
     */
    public void setListener(@Nullable listeners.ItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass marks the next pass instead.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one consistent video
        // and label.
        final NMVideoModel video = this.video;
        final String label = this.label;
        java.lang.String videoArtWork = null;
        java.lang.String videoName = null;

        // 0xb: the video, the label or a full rebind.
        if ((dirtyFlags & 0xbL) != 0 && video != null) {
            // Without a host the image path is used as it is.
            videoArtWork = label != null ? video.getArtWork("https://" + label + "/") : video.getImg();
            // Both values are set only for a non-null video; for a null video they stay null.
            videoName = video.getName();
        }
        // This branch runs even when video is null, so the image gets a null path with the
        // placeholder and the title is set to null.
        if ((dirtyFlags & 0xbL) != 0) {
            // Arguments after the path: the bg_detail_default placeholder, the
            // transform_round_corner string and the dialog_margin dimension.
            DrawableBindingAdapter.loadImage(this.thumbnail, videoArtWork, AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.bg_detail_default), this.thumbnail.getResources().getString(R.string.transform_round_corner), this.thumbnail.getResources().getDimension(R.dimen.dialog_margin));
            TextViewBindingAdapter.setText(this.titleText, videoName);
        }
        // The click callback reads the variables at click time, so it is attached only once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no listener the click does nothing; the video passed on may be null.
        final NMVideoModel video = this.video;
        final listeners.ItemClickListener listener = this.listener;
        if (listener != null) {
            listener.onItemClick(video);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setter.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so pending variable bits are dropped; that is harmless
            // because 0x8 falls inside 0xb and the full path runs.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so a caller can tell the variable is not in this layout. A
        // value of the wrong type fails at the cast.
        if (com.alnorex.tv.live1.BR.video == variableId) {
            setVideo((NMVideoModel) variable);
        }
        else if (com.alnorex.tv.live1.BR.label == variableId) {
            setLabel((String) variable);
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
        // No variable here is an observable, so field changes never trigger a rebind.
        return false;
    }
}
