/*
 * Shows categories in a two-column grid through BaseListFragment, and tapping a category opens its
 * detail screen. The view model's load-more listener only handles pages that did not come from the
 * server, reposting them as a cache result while the network is available.
 */
package app.ui.content;

import android.graphics.drawable.Drawable;
import androidx.lifecycle.ViewModelProvider;
import androidx.core.content.ContextCompat;

import app.ads.adapter.CategoryAdapter;

import com.app.data.model.NMCategoryModel;
import com.app.domain.entity.AppResult;
import com.alnorex.tv.live1.R;

import java.util.ArrayList;

import app.viewmodel.CategoryViewModel;

import app.base.BaseAdapter;
import listeners.ItemClickListener;

import app.listener.LoadMoreListener;

import logging.Logger;

import app.util.SystemUtils;

import fragments.BaseListFragment;

import app.data.IptvRepository;

public final class CategoryFragment extends BaseListFragment<NMCategoryModel, IptvRepository> {


  @Override
  public void setupRecyclerView() {
    int padding = getMainActivity().getResources().getDimensionPixelOffset(R.dimen.dialog_margin);
    int space = getMainActivity().getResources().getDimensionPixelOffset(R.dimen.small_margin);
    Drawable divider = ContextCompat.getDrawable(getMainActivity(), R.drawable.alpha_divider_large_verti);
    // Two columns, with small_margin on the sides and dialog_margin on the top and bottom.
    getViewBinding().recyclerView.setupGridLayout(2, divider);
    getViewBinding().recyclerView.setPadding(space, padding, space, padding);
  }

  @Override
  public BaseAdapter<NMCategoryModel> createAdapter(ArrayList<NMCategoryModel> items) {
    BaseAdapter<NMCategoryModel> adapter = new CategoryAdapter(getMainActivity(), items);
    adapter.setItemClickListener(new ItemClickListener<>() {
      @Override
      public void onItemClick(NMCategoryModel model) {
        getMainActivity().showEntityDetail(model);
      }
    });
    return adapter;
  }

  @Override
  public void initViewModel() {
    CategoryViewModel viewModel = new ViewModelProvider(this, getMainActivity().getViewModelFactory()).get(CategoryViewModel.class);
    setViewModel(viewModel);
    viewModel.setLoadMoreListener(new LoadMoreListener<>() {
      @Override
      public void onCacheListModel(ArrayList<NMCategoryModel> items, int currentPage, boolean fromServer, boolean canLoadMore) {
        // The logged size is null when the list is null.
        Logger.instance.log("IPTV", "======>genres = " + fromServer + " size =" + (items == null ? null : items.size()));
        // Server pages are ignored here. A cached page is reposted as STATUS_RESULT_CACHE only
        // when online, and offline nothing is posted. postValue can be called from any thread.
        if (!fromServer) {
          if (SystemUtils.instance.isNetworkAvailable(getMainActivity())) {
            AppResult<NMCategoryModel> result = new AppResult<>(AppResult.STATUS_RESULT_CACHE, "read from cache");
            result.setDatas(items);
            viewModel.getResults().postValue(result);
          }
        }
      }
    });
  }
}
