/*
 * Declares the detail-video layout's views and its two binding variables, a video model and a
 * click listener. A generated subclass implements the two abstract setters. The static inflate
 * methods build the layout through the data binding runtime and return it as this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMVideoModel;
import com.alnorex.tv.live1.R;

public abstract class FragmentDetailVideoBinding extends ViewDataBinding {

    /**
     * These hold the current values of the layout's two variables. The abstract setters below are
     * the way callers change them.
     */
    public NMVideoModel video;
    public android.view.View.OnClickListener clickListener;

    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descText;
    @NonNull
    public final android.widget.LinearLayout infoContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView posterImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareImage;
    /**
     * Binding of an included action-bar layout, not a plain view.
     */
    @NonNull
    public final ActionBarDetailVideoBinding actionBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public static FragmentDetailVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which can be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailVideoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view.
        return (FragmentDetailVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_video, null, false, component);
    }

    public abstract void setVideo(@Nullable com.app.data.model.NMVideoModel video);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    /**
     * The subclass passes the mapped views in this parameter order, and each view is stored by its
     * position.
     */
    public FragmentDetailVideoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.appbar.AppBarLayout appBarLayout
        , @NonNull com.google.android.material.chip.ChipGroup chipGroup
        , @NonNull androidx.appcompat.widget.AppCompatImageView posterImage
        , @NonNull androidx.appcompat.widget.AppCompatImageView shareImage
        , @NonNull android.widget.LinearLayout infoContainer
        , @NonNull androidx.core.widget.NestedScrollView detailScrollView
        , @NonNull ActionBarDetailVideoBinding actionBar
        , @NonNull androidx.appcompat.widget.AppCompatTextView titleText
        , @NonNull androidx.appcompat.widget.AppCompatTextView descText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.posterImage = posterImage;
        this.shareImage = shareImage;
        this.infoContainer = infoContainer;
        this.actionBar = actionBar;
        this.titleText = titleText;
        this.descText = descText;
    }

}
