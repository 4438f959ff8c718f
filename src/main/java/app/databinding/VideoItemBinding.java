/*
 * Declares the video row binding: five final view fields stored once by the constructor, and the
 * video and listener fields. The subclass's setters write those fields, and its rebind and click
 * code read them. Callers pass data through the three abstract setters, since assigning the public
 * fields directly sets no dirty bit and requests no rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.data.model.NMVideoModel;

import listeners.ItemClickListener;

public abstract class VideoItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView favoriteIcon;
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;
    public final android.widget.LinearLayout container;
    public final androidx.appcompat.widget.AppCompatTextView genresText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public NMVideoModel video;
    public ItemClickListener listener;
    public VideoItemBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView favoriteIcon
        , androidx.appcompat.widget.AppCompatImageView thumbnail
        , android.widget.RelativeLayout layoutImg
        , android.widget.LinearLayout container
        , androidx.appcompat.widget.AppCompatTextView genresText
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.favoriteIcon = favoriteIcon;
        this.thumbnail = thumbnail;
        this.container = container;
        this.genresText = genresText;
        this.titleText = titleText;
    }
    public abstract void setVideo(NMVideoModel Video);

    public abstract void setListener(ItemClickListener Listener);

    public abstract void setLabel(String Label);

}
