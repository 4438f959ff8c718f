/*
 * Shows series in a three-column grid that can hold native ad items. The image host is read from
 * preferences and handed to the adapter. Unlike the category list, every loaded page is pushed to
 * onDataLoaded, and cached pages are also reposted as a cache result while online.
 */
package app.ui.content;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelProvider;
import androidx.core.content.ContextCompat;

import app.ads.adapter.SeriesAdapter;

import com.app.data.model.NMSeriesModel;
import com.app.domain.entity.AppResult;
import com.alnorex.tv.live1.R;

import java.util.ArrayList;

import app.viewmodel.SeriesViewModel;

import app.base.BaseAdapter;
import listeners.ItemClickListener;

import app.listener.LoadMoreListener;

import app.util.SystemUtils;

import app.ui.grid.BaseGridFragment;

import app.data.IptvRepository;

public final class SeriesFragment extends BaseGridFragment<NMSeriesModel, IptvRepository> {
  /**
   * Null until initViewModel reads the "url_endpoint" preference. createAdapter passes whatever
   * value it holds at that time.
   */
  public String urlHost;

  @Override
  public void setupRecyclerView() {
    int space = getMainActivity().getResources().getDimensionPixelOffset(R.dimen.small_margin);
    int padding = getMainActivity().getResources().getDimensionPixelOffset(R.dimen.dialog_margin);
    Drawable divider = ContextCompat.getDrawable(getMainActivity(), R.drawable.alpha_divider_small_verti);
    // Three narrower columns with the small divider, and the same margins as the category grid.
    getViewBinding().recyclerView.setupGridLayout(3, divider);
    getViewBinding().recyclerView.setPadding(space, padding, space, padding);
  }

  @Override
  public BaseAdapter<NMSeriesModel> createAdapter(ArrayList<NMSeriesModel> items) {

    BaseAdapter<NMSeriesModel> adapter = new SeriesAdapter(getMainActivity(), items, urlHost);
    adapter.setItemClickListener(new ItemClickListener<>() {
      @Override
      public void onItemClick(NMSeriesModel model) {
        getMainActivity().showEntityDetail(model);
      }
    });
    return adapter;
  }


  @Override
  public void initViewModel() {
    SeriesViewModel viewModel = new ViewModelProvider(this, getMainActivity().getViewModelFactory()).get(SeriesViewModel.class);
    setViewModel(viewModel);
    viewModel.setLoadMoreListener(new LoadMoreListener<>() {
      @Override
      public void onCacheListModel(ArrayList<NMSeriesModel> items, int currentPage, boolean fromServer, boolean canLoadMore) {
        // Every page goes to onDataLoaded first, whether from server or cache. The extra cache
        // post only happens for non-server pages while the network is up.
        onDataLoaded(items, canLoadMore);
        if (!fromServer && SystemUtils.instance.isNetworkAvailable(getMainActivity())) {
          AppResult<NMSeriesModel> result = new AppResult<>(AppResult.STATUS_RESULT_CACHE, "read from cache");
          result.setDatas(items);
          viewModel.getResults().postValue(result);
        }
      }
    });

    // The stored value is cast to String.
    urlHost = (String) getMainActivity().getPreferences().get("url_endpoint", Reflection.getOrCreateKotlinClass(String.class));
  }

  @Override
  public int getEmptyMessageRes() {
    return R.string.title_no_series;
  }

  @Override
  public NMSeriesModel createAdItem(int viewType) {
    NMSeriesModel item = new NMSeriesModel(viewType);
    item.setNativeAds(true);
    return item;
  }


}
