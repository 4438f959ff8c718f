/*
 * Wraps an editor choice item binding; its alignRight does nothing, so these rows keep the
 * layout's own text alignment.
 */
package app.ads.adapter;

import androidx.databinding.ViewDataBinding;

import app.base.BaseViewHolder;

public final class EditorChoiceViewHolder extends BaseViewHolder {

    public EditorChoiceViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void alignRight() {
    }
}
