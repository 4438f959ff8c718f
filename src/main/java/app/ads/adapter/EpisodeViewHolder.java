/*
 * Wraps an episode item binding; alignRight sets both the title and the date text to END gravity,
 * so they line up at the same edge.
 */
package app.ads.adapter;

import android.view.Gravity;

import androidx.databinding.ViewDataBinding;

import app.base.BaseViewHolder;
import app.databinding.EpisodeItemBinding;

public final class EpisodeViewHolder extends BaseViewHolder {

    public EpisodeViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void alignRight() {
        ((EpisodeItemBinding) getBinding()).titleText.setGravity(Gravity.END);
        ((EpisodeItemBinding) getBinding()).dateText.setGravity(Gravity.END);
    }
}
