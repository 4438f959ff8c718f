/*
 * Holds a video item row; on attach-select it marks the title and genres text selected and, given
 * a positive width, resizes the container to it.
 */
package app.ads.adapter;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.base.BaseViewHolder;
import app.databinding.VideoItemBinding;

public final class VideoViewHolder extends BaseViewHolder {

    /**
     * Container width in pixels; 0 or less leaves the layout's width untouched.
     */
    public final int width;

    public VideoViewHolder(ViewDataBinding binding, int width) {
        super(binding);

        this.width = width;
    }

    @Override
    public void onAttachedSelect() {
        super.onAttachedSelect();

        ((VideoItemBinding) getBinding()).titleText.setSelected(true);
        ((VideoItemBinding) getBinding()).genresText.setSelected(true);

        // The layout params are changed and set back on the container, which makes the view lay
        // out again at the new width.
        if (width > 0) {
            ViewGroup.LayoutParams params = ((VideoItemBinding) getBinding()).container.getLayoutParams();
            params.width = width;
            ((VideoItemBinding) getBinding()).container.setLayoutParams(params);
        }
    }

    @Override
    public void alignRight() {
        ((VideoItemBinding) getBinding()).titleText.setGravity(Gravity.END);
        ((VideoItemBinding) getBinding()).genresText.setGravity(Gravity.END);
    }
}
