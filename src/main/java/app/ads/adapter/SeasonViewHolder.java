/*
 * Wraps a season item binding; alignRight sets the subtitle and the title text to END gravity so
 * both sit on the same edge of the row.
 */
package app.ads.adapter;

import android.view.Gravity;

import androidx.databinding.ViewDataBinding;

import app.base.BaseViewHolder;
import app.databinding.SeasonItemBinding;

public final class SeasonViewHolder extends BaseViewHolder {

    public SeasonViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void alignRight() {
        ((SeasonItemBinding) getBinding()).subtitleText.setGravity(Gravity.END);
        ((SeasonItemBinding) getBinding()).titleText.setGravity(Gravity.END);
    }
}
