/*
 * Holds a series item row; on attach-select it marks the name text selected and, given a positive
 * width, forces the container to that width.
 */
package app.ads.adapter;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.base.BaseViewHolder;
import app.databinding.SeriesItemBinding;

public final class ContentViewHolder extends BaseViewHolder {

    /**
     * Fixed width in pixels for the container; 0 or less keeps the width from the layout.
     */
    public final int width;

    public ContentViewHolder(ViewDataBinding binding, int width) {
        super(binding);

        this.width = width;
    }

    @Override
    public void onAttachedSelect() {
        super.onAttachedSelect();

        ((SeriesItemBinding) getBinding()).nameText.setSelected(true);

        if (width > 0) {
            // The params are set back so the view is laid out again with the new width.
            ViewGroup.LayoutParams params = ((SeriesItemBinding) getBinding()).container.getLayoutParams();
            params.width = width;
            ((SeriesItemBinding) getBinding()).container.setLayoutParams(params);
        }
    }

    @Override
    public void alignRight() {
        ((SeriesItemBinding) getBinding()).nameText.setGravity(Gravity.END);
        ((SeriesItemBinding) getBinding()).dateText.setGravity(Gravity.END);
    }
}
