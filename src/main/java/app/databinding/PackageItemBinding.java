/*
 * Declares the views and the three variables of a package row: a PackageModel, a click listener
 * and an action listener. A generated subclass implements the abstract setters and fills the views
 * through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.data.model.PackageModel;

public abstract class PackageItemBinding extends ViewDataBinding {

    /**
     * These hold the values the setters store. The subclass's click callback reads them when a
     * click happens.
     */
    public PackageModel item;
    public listeners.ItemClickListener listener;
    public listeners.PackageActionListener actionListener;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public abstract void setItem(@Nullable com.app.data.model.PackageModel item);

    public abstract void setListener(@Nullable listeners.ItemClickListener listener);

    public abstract void setActionListener(@Nullable listeners.PackageActionListener actionListener);

    /**
     * Views arrive in this parameter order, and each is kept by position.
     */
    public PackageItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatTextView titleText
        , @NonNull androidx.appcompat.widget.AppCompatImageView iconImage
        , @NonNull com.balysv.materialripple.MaterialRippleLayout layoutRipple
        , @NonNull android.widget.RelativeLayout rootLayout
        , @NonNull androidx.appcompat.widget.AppCompatTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
    }

}
