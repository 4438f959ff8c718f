/*
 * Binds season models to item_season rows, deriving a display date from the creation date when
 * none is stored and then passing the season and the listener to the row binding.
 */
package app.ads.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;
import app.databinding.SeasonItemBinding;
import app.util.DateFormatter;

import com.app.data.model.NMSeasonModel;
import com.alnorex.tv.live1.R;

import java.util.ArrayList;
import java.util.Objects;

public final class SeasonAdapter extends BaseAdapter<NMSeasonModel> {

    public SeasonAdapter(Context context, ArrayList<NMSeasonModel> list) {
        super(context, list);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_season;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType, ViewDataBinding binding) {
        return new SeasonViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        NMSeasonModel item = Objects.requireNonNull(getItems()).get(position);
        // Formatting needs both a non-null creation date and a missing or empty date string;
        // otherwise the stored string, if any, is shown as is. The pattern matches the one used
        // for episodes.
        if (item.getCreatedAt() != null && (item.getStrDate() == null || item.getStrDate().isEmpty())) {
            // Format the creation date once and cache it on the model
            item.setStrDate(
                    DateFormatter.instance.formatDate(Objects.requireNonNull(item.getCreatedAt()), "MMM dd, yyyy")
            );
        }

        ((SeasonItemBinding) holder.getBinding()).setSeason(item);
        ((SeasonItemBinding) holder.getBinding()).setListener(getListener());
    }
}
