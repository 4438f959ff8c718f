/*
 * Lists the episodes of one season in a vertical list. The season is set from outside or restored
 * from saved state. It supplies the page input id for loading, and the description and image of
 * the video model opened on tap.
 */
package app.ui.content;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.ads.adapter.EpisodeAdapter;

import com.app.data.model.NMEpisodeModel;
import com.app.data.model.NMSeasonModel;
import com.app.data.model.NMVideoModel;
import com.alnorex.tv.live1.R;

import java.util.ArrayList;

import app.viewmodel.EpisodePageInput;
import app.viewmodel.EpisodeViewModel;

import app.base.BaseAdapter;
import listeners.ItemClickListener;

import app.data.IptvRepository;

import fragments.BaseListFragment;

public final class EpisodeFragment extends BaseListFragment<NMEpisodeModel, IptvRepository> {
  /**
   * May be null. The page id then becomes 0, and tapped episodes get an empty description and
   * image.
   */
  public NMSeasonModel season;

  @Override
  public void setupRecyclerView() {
    getViewBinding().recyclerView.setupLinearLayout();
  }

  @Override
  public BaseAdapter<NMEpisodeModel> createAdapter(ArrayList<NMEpisodeModel> items) {
    BaseAdapter<NMEpisodeModel> adapter = new EpisodeAdapter(getMainActivity(), items);
    adapter.setItemClickListener(new ItemClickListener<>() {
      @Override
      public void onItemClick(NMEpisodeModel model) {
        NMVideoModel movieModel = model.convertToMovieModel(season);
        // Description and image always come from the season, replacing what the conversion set,
        // with null values becoming "".
        movieModel.setDes(season == null || season.getDes() == null ? "" : season.getDes());
        movieModel.setImg(season == null || season.getImg() == null ? "" : season.getImg());
        getMainActivity().showEntityDetail(movieModel);
      }
    });

    return adapter;
  }

  @Override
  public void initViewModel() {
    EpisodeViewModel viewModel = new ViewModelProvider(this, getMainActivity().getViewModelFactory()).get(EpisodeViewModel.class);
    setViewModel(viewModel);
    ((EpisodePageInput) viewModel.getPageInput()).setId(season == null ? 0L : season.getId());
  }

  @Override
  public int getEmptyMessageRes() {
    return R.string.title_no_episodes;
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    if (season != null) {
      // Saved under "model", the key restoreState reads. When season is null nothing is stored, so
      // a restore yields null.
      outState.putParcelable("model", season);
    }
  }

  @Override
  public void restoreState(Bundle savedInstance) {
    super.restoreState(savedInstance);
    // savedInstance is read without a null check.
    season = savedInstance.getParcelable("model");
  }
}
