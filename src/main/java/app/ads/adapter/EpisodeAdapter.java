/*
 * Binds episode models to item_episode rows, first filling in a display date from the creation
 * date when the model has none, then handing the model and listener to the row binding.
 */
package app.ads.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;
import app.databinding.EpisodeItemBinding;
import app.util.DateFormatter;

import com.app.data.model.NMEpisodeModel;
import com.alnorex.tv.live1.R;

import java.util.ArrayList;
import java.util.Objects;

public final class EpisodeAdapter extends BaseAdapter<NMEpisodeModel> {

    public EpisodeAdapter(Context context, ArrayList<NMEpisodeModel> list) {
        super(context, list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_episode;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType, ViewDataBinding binding) {
        return new EpisodeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        NMEpisodeModel item = Objects.requireNonNull(getItems()).get(position);
        // The date is formatted only when a creation date exists and the stored string is null or
        // empty; an episode without a creation date keeps whatever string it has, and a non-empty
        // string is never overwritten.
        if (item.getCreatedAt() != null && (item.getStrDate() == null || item.getStrDate().isEmpty())) {
            // Format the creation date once and cache it on the model
            item.setStrDate(
                    DateFormatter.instance.formatDate(Objects.requireNonNull(item.getCreatedAt()), "MMM dd, yyyy")
            );
        }
        ((EpisodeItemBinding) holder.getBinding()).setItem(item);
        ((EpisodeItemBinding) holder.getBinding()).setListener(getListener());
    }
}
