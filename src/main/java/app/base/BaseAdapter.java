package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdController;
import app.ads.adapter.AdViewHolder;
import app.util.SystemUtils;
import com.alnorex.tv.live1.R;
import com.app.data.model.BaseNativeModel;
import listeners.ItemClickListener;
import listeners.PackageActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over data-bound rows: subclasses give the row layout and the holder, and bind
 * the item at a position. An item flagged as a native ad is a slot that loads its own ad.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /** The view type of a native-ad slot, whose row spans the grid (AppRecyclerView). */
    public static final int AD_VIEW_TYPE = -1;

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
        if (viewType == AD_VIEW_TYPE) {
            AdViewHolder holder = new AdViewHolder(LayoutInflater.from(context).inflate(R.layout.item_native_ad, parent, false));
            AdController.NativeAdHelper.loadNativeAd(context, R.layout.native_ad_content, context.getString(R.string.fb_native),
                    holder.getAdLayout(), holder.getTitleView(), null);
            return holder;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getItemLayoutId(viewType), parent, false);
        BaseViewHolder holder = onCreateViewHolder(parent, viewType, binding);
        if (SystemUtils.instance.isRtl()) {
            holder.alignRight();
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        T item = items.get(position);
        return item instanceof BaseNativeModel && ((BaseNativeModel) item).isNativeAds() ? AD_VIEW_TYPE : 0;
    }

    /** An ad slot keeps the ad it loaded when it was made; the other rows are bound by the subclass. */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (!(holder instanceof AdViewHolder)) {
            super.onBindViewHolder(holder, position, payloads);
        }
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

    public PackageActionListener<T> getActionListener() {
        return actionListener;
    }

    public void setOnItemActionListener(PackageActionListener<T> actionListener) {
        this.actionListener = actionListener;
    }
}
