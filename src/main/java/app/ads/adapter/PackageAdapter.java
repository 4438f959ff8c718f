/*
 * Binds package models to item_package rows, giving each row the model and both listeners the base
 * adapter holds, the item listener and the action listener.
 */
package app.ads.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;
import app.databinding.PackageItemBinding;

import com.app.data.model.PackageModel;
import com.alnorex.tv.live1.R;

import java.util.ArrayList;
import java.util.Objects;

public final class PackageAdapter extends BaseAdapter<PackageModel> {

    public PackageAdapter(Context context, ArrayList<PackageModel> list) {
        super(context, list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_package;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType, ViewDataBinding binding) {
        return new PackageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Setting the model and both listeners on every bind replaces whatever a reused holder
        // carried from its previous position.
        PackageModel item = Objects.requireNonNull(getItems()).get(position);
        ((PackageItemBinding) holder.getBinding()).setItem(item);
        ((PackageItemBinding) holder.getBinding()).setListener(getListener());
        ((PackageItemBinding) holder.getBinding()).setActionListener(getActionListener());
    }
}
