package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util.SystemUtils;
import listeners.ItemClickListener;
import listeners.PackageActionListener;

import java.util.ArrayList;

/**
 * A list adapter over data-bound rows: subclasses give the row layout and the holder, and bind
 * the item at a position.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context context;
    private final ArrayList<T> items;
    private ItemClickListener<T> listener;
    private PackageActionListener<T> actionListener;

    public BaseAdapter(Context context, ArrayList<T> items) {
        this.context = context;
        this.items = items;
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType, ViewDataBinding binding);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getItemLayoutId(viewType), parent, false);
        BaseViewHolder holder = onCreateViewHolder(parent, viewType, binding);
        if (SystemUtils.instance.isRtl()) {
            holder.alignRight();
        }
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.onAttachedSelect();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public ArrayList<T> getItems() {
        return items;
    }

    public ItemClickListener<T> getListener() {
        return listener;
    }

    public void setItemClickListener(ItemClickListener<T> listener) {
        this.listener = listener;
    }

    public void setOnItemClickListener(ItemClickListener<T> listener) {
        setItemClickListener(listener);
    }

    public PackageActionListener<T> getActionListener() {
        return actionListener;
    }

    public void setOnItemActionListener(PackageActionListener<T> actionListener) {
        this.actionListener = actionListener;
    }
}
