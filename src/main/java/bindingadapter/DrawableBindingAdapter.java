package bindingadapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.alnorex.tv.live1.libs.imageloader.GlideImageLoader;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Binding adapters for images. Remote and local images load through GlideImageLoader.
 */
public final class DrawableBindingAdapter {

    /** The transform name (R.string.transform_round_corner) that rounds the corners by radius. */
    public static final String TRANSFORM_ROUND_CORNER = "round_corner";

    private DrawableBindingAdapter() {
    }

    /**
     * Loads url into the view, showing placeholder until it arrives (and instead of an empty url).
     */
    @BindingAdapter({"imageUrl", "placeholder", "transform", "radius"})
    public static void loadImage(ImageView view, String url, Drawable placeholder, String transformName, float radius) {
        Transformation<Bitmap> transformation = null;
        if (TRANSFORM_ROUND_CORNER.equals(transformName) && Math.round(radius) > 0) {
            transformation = new RoundedCorners(Math.round(radius));
        }
        GlideImageLoader.INSTANCE.displayImage(view.getContext(), view, url, transformation, placeholder, null);
    }

    @BindingAdapter("icon")
    public static void setIcon(ImageView view, Drawable icon) {
        view.setImageDrawable(icon);
    }
}
