/*
 * Binds one video row: setVideo, setLabel and setListener set bits 0x1, 0x2 and 0x4 and request a
 * rebind, and invalidateAll sets 0x8 for a full one. executeBindings picks a heart drawable from
 * the favorite state, sets the genres and title texts, and loads the thumbnail from an artwork
 * path built with the label. On a full rebind it also attaches the click callback. A tap on the
 * thumbnail reaches _internalCallbackOnClick, which passes the current video to the current
 * listener.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMVideoModel;
import com.alnorex.tv.live1.R;

import callback.BindingClickListener;
import listeners.ItemClickListener;

public class VideoItemBindingImpl extends VideoItemBinding implements BindingClickListener.BindingClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layoutImg is the one view found by id, in slot 5; the root container is slot 0.
        sViewsWithIds.put(R.id.layoutImg, 5);
    }
    public long mDirtyFlags = -1L;
    public final View.OnClickListener clickCallback;

    public VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.favoriteIcon.setTag(null);
        this.thumbnail.setTag(null);
        this.container.setTag(null);
        this.genresText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so it exists by the first pass that attaches it.
        clickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask below, so a full rebind refreshes the icon, texts,
                // thumbnail and click listener.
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
    public void setVideo(NMVideoModel Video) {
        this.video = Video;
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
            // 0x4 is in no mask of executeBindings, so a listener change redraws nothing; clicks
            // read this.listener when they happen.
            mDirtyFlags |= 0x4L;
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
            // 0x2 reaches only the thumbnail mask 0xb, so a new label reloads the image and leaves
            // the icon and texts unchanged.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setter on another thread either lands in this
            // snapshot or leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        NMVideoModel video = this.video;
        boolean videoIsFavorite = false;
        java.lang.String videoName = null;
        java.lang.String videoGenres = null;
        Drawable videoIsFavoriteDrawableAndroidIdIcHeartActive36dpDrawableAndroidIdIcHeartOutlineWhite36dp = null;
        Context videoIsFavoriteDrawableAndroidIdIcHeartActive36dpDrawableAndroidIdIcHeartOutlineWhite36dpContext = null;
        int videoIsFavoriteDrawableIdIcHeartActive36dpDrawableIdIcHeartOutlineWhite36dp = 0;

        // 0x9 is the video bit or a full rebind. Example: setVideo alone gives 0x1, and 0x1 & 0x9
        // = 1, so the icon and texts are recomputed.
        if ((dirtyFlags & 0x9L) != 0) {


                // With a null video, favorite stays false and the name and genres stay null, so
                // the outline heart is chosen.
                if (video != null) {
                    // read video.isFavorite()
                    videoIsFavorite = video.isFavorite();
                    // read video.getName()
                    videoName = video.getName();
                    // read video.getGenres()
                    videoGenres = video.getGenres();
                }
            // Marks the chosen heart in the local flag copy: 0x20 for a favorite, 0x10 otherwise.
            if((dirtyFlags & 0x9L) != 0) {
                if(videoIsFavorite) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // A favorite selects ic_heart_active_36dp and anything else selects
                // ic_heart_outline_white_36dp; both resolve through the icon view's own context.
                if (videoIsFavorite) {
                        videoIsFavoriteDrawableAndroidIdIcHeartActive36dpDrawableAndroidIdIcHeartOutlineWhite36dpContext = this.favoriteIcon.getContext();
                        videoIsFavoriteDrawableIdIcHeartActive36dpDrawableIdIcHeartOutlineWhite36dp = R.drawable.ic_heart_active_36dp;
                }
                else {
                        videoIsFavoriteDrawableAndroidIdIcHeartActive36dpDrawableAndroidIdIcHeartOutlineWhite36dpContext = this.favoriteIcon.getContext();
                        videoIsFavoriteDrawableIdIcHeartActive36dpDrawableIdIcHeartOutlineWhite36dp = R.drawable.ic_heart_outline_white_36dp;
                }

                // AppCompatResources turns the chosen resource id into the Drawable that is set on
                // the icon.
                videoIsFavoriteDrawableAndroidIdIcHeartActive36dpDrawableAndroidIdIcHeartOutlineWhite36dp = androidx.appcompat.content.res.AppCompatResources.getDrawable(videoIsFavoriteDrawableAndroidIdIcHeartActive36dpDrawableAndroidIdIcHeartOutlineWhite36dpContext, videoIsFavoriteDrawableIdIcHeartActive36dpDrawableIdIcHeartOutlineWhite36dp);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, videoIsFavoriteDrawableAndroidIdIcHeartActive36dpDrawableAndroidIdIcHeartOutlineWhite36dp);
            // genresText shows the genres string and titleText shows the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genresText, videoGenres);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoName);
        }
        // 0xb: the video, the label (the stored endpoint host) or a full rebind. Without a host the image
        // path is used as it is.
        if ((dirtyFlags & 0xbL) != 0) {
            // The video null check comes first, so a missing video gives a null path whatever the
            // label holds. Example: setLabel alone gives 0x2; 0x2 & 0xb = 2 runs this block, while
            // 0x2 & 0x9 = 0 skips the icon and texts.
            java.lang.String videoArtWork = video == null ? null : label != null ? video.getArtWork("https://" + label + "/") : video.getImg();
            // The placeholder, transform string and corner size come from the thumbnail's own
            // context and resources, the same values the series row uses.
            bindingadapter.DrawableBindingAdapter.loadImage(this.thumbnail, videoArtWork, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbnail.getContext(), com.alnorex.tv.live1.R.drawable.bg_detail_default), this.thumbnail.getResources().getString(com.alnorex.tv.live1.R.string.transform_round_corner), this.thumbnail.getResources().getDimension(com.alnorex.tv.live1.R.dimen.dialog_margin));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // In this binding only the thumbnail gets a click listener; the container is not given
            // one here.
            this.thumbnail.setOnClickListener(clickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        NMVideoModel video = this.video;
        ItemClickListener listener = this.listener;



        // A null listener drops the click; a null video is passed on as it is.
        if (listener != null) {
            // listener.onItemClick(video)
            listener.onItemClick(video);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for the video, listener and label ids and false otherwise; a value of the
        // wrong type throws ClassCastException at its cast.
        if (com.alnorex.tv.live1.BR.video == variableId) {
            setVideo((NMVideoModel) variable);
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
