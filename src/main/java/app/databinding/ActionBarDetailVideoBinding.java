/*
 * Holds direct references to the back, favorite and share views of the detail-video action bar, so
 * callers reach them without view lookups. The subclass resolves each view and passes it to the
 * constructor, which stores it once in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBarDetailVideoBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final com.like.LikeButton favoriteButton;
    public final androidx.appcompat.widget.AppCompatImageView shareButton;
    public ActionBarDetailVideoBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backButton
        , com.like.LikeButton favoriteButton
        , androidx.appcompat.widget.AppCompatImageView shareButton
        , android.widget.LinearLayout layoutAction
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.favoriteButton = favoriteButton;
        this.shareButton = shareButton;
    }
}
