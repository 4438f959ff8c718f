/*
 * Binds category models to item_category rows, giving each category a palette color chosen from
 * its id the first time it is bound and passing the shared listener to the row's binding as its
 * action listener.
 */
package app.ads.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.base.BaseAdapter;
import app.base.BaseViewHolder;
import app.databinding.CategoryItemBinding;

import com.app.data.model.NMCategoryModel;
import com.alnorex.tv.live1.R;

import java.util.ArrayList;
import java.util.Objects;

public final class CategoryAdapter extends BaseAdapter<NMCategoryModel> {

    /**
     * Palette read once from the color array resource; the index into it is the category id modulo
     * genreColorCount.
     */
    public final int[] genreColors;
    public final int genreColorCount;

    public CategoryAdapter(Context context, ArrayList<NMCategoryModel> list) {
        super(context, list);

        genreColors = context.getResources().getIntArray(R.array.array_genres_colors);
        genreColorCount = genreColors.length;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_category;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType, ViewDataBinding binding) {
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // A color of 0 counts as unset; once set, the color stays on the model, so a later rebind
        // keeps it. For example, id 12 with 5 colors picks index 2.
        NMCategoryModel item = Objects.requireNonNull(getItems()).get(position);
        // Pick a color from the palette by the category id when none is set yet
        if (item.getGenreColor() == 0)
            item.setGenreColor(genreColors[(int) (item.getId() % genreColorCount)]);

        ((CategoryItemBinding) holder.getBinding()).setItem(item);
        ((CategoryItemBinding) holder.getBinding()).setActionListener(getListener());
    }
}
