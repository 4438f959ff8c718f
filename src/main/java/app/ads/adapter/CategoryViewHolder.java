/*
 * Wraps a category item binding; when asked to align right, it sets the title text gravity to END,
 * which follows the layout direction.
 */
package app.ads.adapter;

import android.view.Gravity;

import androidx.databinding.ViewDataBinding;

import app.base.BaseViewHolder;
import app.databinding.CategoryItemBinding;

public final class CategoryViewHolder extends BaseViewHolder {

    public CategoryViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void alignRight() {
        ((CategoryItemBinding) getBinding()).titleText.setGravity(Gravity.END);
    }
}
