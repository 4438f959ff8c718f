/*
 * Shows the seasons of one series and opens a season's detail on tap. The series is held in
 * selectedSeries, saved under the "model" key and restored from it. Its id goes into the view
 * model's page input, or 0 when no series is set. Before a season is shown, its image, description
 * and series name are copied from the selected series, with empty strings for missing values.
 */
package app.ui.content;

import android.os.Bundle;

import app.ads.adapter.SeasonAdapter;

import com.app.data.model.NMSeasonModel;
import com.app.data.model.NMSeriesModel;
import com.alnorex.tv.live1.R;
import com.alnorex.tv.live1.libs.view.AppRecyclerView;

import fragments.BaseListFragment;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseAdapter;
import listeners.ItemClickListener;

import app.data.IptvRepository;

import viewmodel.SeasonPageInput;
import viewmodel.SeasonViewModel;

public final class SeasonListFragment extends BaseListFragment<NMSeasonModel, IptvRepository> {

    /**
     * Must be set before initViewModel runs, since the id is copied into the page input only
     * there; a later change does not reach the page input.
     */
    public NMSeriesModel selectedSeries;


    @Override
    public void initViewModel() {
        // The page input is cast to SeasonPageInput, so SeasonViewModel must supply that type.
        setViewModel(new ViewModelProvider(this, getMainActivity().getViewModelFactory()).get(SeasonViewModel.class));
        ((SeasonPageInput) getViewModel().getPageInput())
                .setId(selectedSeries != null ? selectedSeries.getId() : 0L);
    }

    @Override
    public void restoreState(Bundle savedInstance) {

        Intrinsics.checkNotNullParameter(savedInstance, "savedInstance");
        // The base state is restored first, then the series is read.
        super.restoreState(savedInstance);
        // Reads the key that onSaveInstanceState writes. When the key is absent, selectedSeries becomes null.
        selectedSeries = savedInstance.getParcelable("model");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Nothing is written when no series is selected, so restoreState later reads null.
        if (selectedSeries != null) {
            outState.putParcelable("model", selectedSeries);
        }
    }

    @Override
    public int getEmptyMessageRes() {
        return R.string.title_no_seasons;
    }

    @Override
    public BaseAdapter<NMSeasonModel> createAdapter(ArrayList<NMSeasonModel> data) {
        BaseAdapter<NMSeasonModel> adapter = new SeasonAdapter(getMainActivity(), data);
        adapter.setItemClickListener(new ItemClickListener<NMSeasonModel>() {

            @Override
            public void onItemClick(NMSeasonModel model) {
                Intrinsics.checkNotNullParameter(model, "model");
                // The series is read again before each field. Each missing value falls back to an
                // empty string, so the season never gets a null image, description or series name.
                NMSeriesModel series = getSelectedSeries$fun(SeasonListFragment.this);
                String img = series != null ? series.getImg() : null;
                model.setImg(img != null ? img : "");
                series = getSelectedSeries$fun(SeasonListFragment.this);
                String des = series != null ? series.getDes() : null;
                model.setDes(des != null ? des : "");
                series = getSelectedSeries$fun(SeasonListFragment.this);
                String seriesName = "";
                String name = series != null ? series.getName() : null;
                if (name != null) {
                    seriesName = name;
                }
                model.setSeries(seriesName);
                // The season is changed in place before the activity shows it, so the list's own
                // item keeps the copied values.
                SeasonListFragment.this.getMainActivity().showEntityDetail(model);
            }
        });

        return adapter;
    }

    @Override
    public void setupRecyclerView() {
        AppRecyclerView recyclerView = getViewBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "this.viewBinding.recyclerView");
        // Unlike the package list, the view's existing padding is kept.
        AppRecyclerView.setupLinear$default(recyclerView, null, 1, null);
    }

    /**
     * Static accessor the anonymous click listener uses to read the field.
     */
    public static final NMSeriesModel getSelectedSeries$fun(SeasonListFragment this$0) {
        return this$0.selectedSeries;
    }

}
