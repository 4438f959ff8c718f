/*
 * Binds video models to item_editor_choice rows, passing each row the video, the listener from the
 * base adapter and the same urlHost string as its label.
 */
package app.ads.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;
import app.databinding.EditorChoiceItemBinding;

import com.app.data.model.NMVideoModel;
import com.alnorex.tv.live1.R;

import java.util.ArrayList;
import java.util.Objects;

public final class EditorChoiceAdapter extends BaseAdapter<NMVideoModel> {

    /**
     * Shared label set on every row; it does not vary with position.
     */
    public final String urlHost;

    public EditorChoiceAdapter(Context context, ArrayList<NMVideoModel> list, String urlHost) {
        super(context, list);

        this.urlHost = urlHost;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_editor_choice;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType, ViewDataBinding binding) {
        return new EditorChoiceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // requireNonNull throws when the item list is null rather than binding an empty row.
        NMVideoModel item = Objects.requireNonNull(getItems()).get(position);
        ((EditorChoiceItemBinding) holder.getBinding()).setVideo(item);
        ((EditorChoiceItemBinding) holder.getBinding()).setLabel(urlHost);
        ((EditorChoiceItemBinding) holder.getBinding()).setListener(getListener());
    }
}
