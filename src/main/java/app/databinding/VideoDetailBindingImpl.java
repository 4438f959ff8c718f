/*
 * Binds the video detail screen from a video and a click listener. The two setters mark bits 0x2
 * and 0x4 and request a rebind; a full rebind sets 0x8 and also invalidates the included action
 * bar binding. executeBindings loads the video image, fills the title and description views with
 * the visibility each one's text calls for, and attaches the click listener to the info container.
 * Each pass then runs the action bar's pending bindings. hasPendingBindings reports true while
 * either this binding or the action bar has work.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMVideoModel;
import com.alnorex.tv.live1.R;

import bindingadapter.DrawableBindingAdapter;
import app.util.HtmlUtils;

public class VideoDetailBindingImpl extends FragmentDetailVideoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: slot 1, the collapsing toolbar, contains item_action_bar_detail_video
        // bound into slot 7, which the constructor casts to ActionBarDetailVideoBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"item_action_bar_detail_video"},
            new int[] {7},
            new int[] {R.layout.item_action_bar_detail_video});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.img_header_bg, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.chip_group_genre, 11);
    }
    public long mDirtyFlags = -1L;
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    public final androidx.appcompat.widget.AppCompatTextView label;

    public VideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public VideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (ActionBarDetailVideoBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.shareImage.setTag(null);
        this.infoContainer.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.label = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.label.setTag(null);
        // Registers the action bar as contained before the first invalidateAll, which then
        // invalidates it as well.
        setContainedBinding(this.actionBar);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind; both masks 0xa and 0xc include it, so the first pass
                // sets everything.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setVideo(NMVideoModel Video) {
        this.video = Video;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x4 reaches only the 0xc mask, so a new click listener is re-attached without
            // reloading the image or the texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NMVideoModel video = this.video;
        View.OnClickListener clickListener = this.clickListener;
        boolean videoNameEmpty = false;
        java.lang.String videoImg = null;
        java.lang.String videoName = null;
        java.lang.String videoDes = null;
        boolean videoDesEmpty = false;

        int videoDesEmptyViewGONEViewVISIBLE = 0;

        int videoNameEmptyViewGONEViewVISIBLE = 0;
        java.lang.CharSequence videoDesHtml = null;

        // 0xa is the video bit or a full rebind; the image, the texts and both visibilities are
        // all derived inside this block.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null video leaves the image, name and description null, so both emptiness
                // tests below come out true.
                if (video != null) {
                    // read video.getImg()
                    videoImg = video.getImg();
                    // read video.getName()
                    videoName = video.getName();
                    // read video.getDes()
                    videoDes = video.getDes();
                }


                // read boolean android.text.TextUtils.isEmpty(video.getName())
                videoNameEmpty = TextUtils.isEmpty(videoName);
                // The description is converted from HTML for display, but the emptiness test below
                // checks the raw string.
                videoDesHtml = HtmlUtils.fromHtml(videoDes);
                // read boolean android.text.TextUtils.isEmpty(video.getDes())
                videoDesEmpty = TextUtils.isEmpty(videoDes);
            // Records in the local flag copy which name branch was taken: 0x20 when the name is
            // empty, 0x10 otherwise.
            if((dirtyFlags & 0xaL) != 0) {
                if(videoNameEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The same for the description: 0x80 when it is empty, 0x40 otherwise.
            if((dirtyFlags & 0xaL) != 0) {
                if(videoDesEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Example: a non-empty name with an empty description gives GONE for the
                // description and VISIBLE for the name, so label and titleText hide while descText
                // shows the name.
                videoDesEmptyViewGONEViewVISIBLE = ((videoDesEmpty) ? (View.GONE) : (View.VISIBLE));

                videoNameEmptyViewGONEViewVISIBLE = ((videoNameEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // The detail image uses getImg() as it is, with the bg_detail_default drawable, the
            // transform_round_corner string and the dialog_margin size taken from the image view's
            // context and resources.
            DrawableBindingAdapter.loadImage(this.shareImage, videoImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.shareImage.getContext(), R.drawable.bg_detail_default), this.shareImage.getResources().getString(R.string.transform_round_corner), this.shareImage.getResources().getDimension(R.dimen.dialog_margin));
            // label and titleText share the description's visibility, so they appear and disappear
            // together.
            this.label.setVisibility(videoDesEmptyViewGONEViewVISIBLE);
            // titleText receives the HTML-converted description, and descText receives the plain
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoDesHtml);
            this.titleText.setVisibility(videoDesEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, videoName);
            this.descText.setVisibility(videoNameEmptyViewGONEViewVISIBLE);
        }
        // 0xc is the listener bit or a full rebind; the stored listener, null included, is passed
        // straight to setOnClickListener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.infoContainer.setOnClickListener(clickListener);
        }
        // Runs unconditionally, so the included action bar executes its pending bindings on every
        // pass of this one.
        executeBindingsOn(actionBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; the cast throws ClassCastException when a known id gets a
        // value of another type.
        if (com.alnorex.tv.live1.BR.video == variableId) {
            setVideo((NMVideoModel) variable);
        }
        else if (com.alnorex.tv.live1.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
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
