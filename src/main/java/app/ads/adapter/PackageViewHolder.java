/*
 * Wraps a package item binding; alignRight moves only the subtitle text to END gravity, leaving
 * the rest of the row as laid out.
 */
package app.ads.adapter;

import android.view.Gravity;

import androidx.databinding.ViewDataBinding;

import app.base.BaseViewHolder;
import app.databinding.PackageItemBinding;

public final class PackageViewHolder extends BaseViewHolder {

    public PackageViewHolder(ViewDataBinding binding) {
        super(binding);
    }

    @Override
    public void alignRight() {
        ((PackageItemBinding) getBinding()).subtitleText.setGravity(Gravity.END);
    }
}
