/*
 * Shows videos in a three-column grid for one of four list types chosen by the config type, each
 * backed by its own view model. Loaded pages come through the load-more listener, are stored on
 * the view model and handed to onDataLoaded. Favorite toggles go from the adapter to the view
 * model. The view model's video LiveData passes changed videos to the activity, and
 * handleVideoUpdate patches or reloads this list for one video. The selected category and the
 * stored url_endpoint host feed the page input and the adapter.
 */
package app.ui.content;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import app.ads.adapter.VideoAdapter;

import com.app.data.model.NMCategoryModel;
import com.app.data.model.NMVideoModel;
import com.app.domain.entity.AppResult;
import com.alnorex.tv.live1.R;
import com.alnorex.tv.live1.libs.view.AppRecyclerView;
import com.alnorex.tv.live1.ui.main.MainActivity;

import app.ui.base.FragmentConfig;

import app.ui.grid.BaseGridFragment;

import java.util.ArrayList;

import app.usecase.VideoCallback;

import app.listener.LoadMoreListener;

import androidx.lifecycle.ViewModelProvider;
import androidx.core.content.ContextCompat;

import app.input.PageInput;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.base.BaseAdapter;
import listeners.ItemClickListener;

import app.data.IptvRepository;

import app.util.SystemUtils;

import viewmodel.VideoPageViewModel;
import app.viewmodel.FavoritePageViewModel;
import app.viewmodel.RecentVideoViewModel;
import app.viewmodel.SearchViewModel;
import app.viewmodel.VideoPageInput;
import app.viewmodel.VideoViewModel;

public final class VideoListFragment extends BaseGridFragment<NMVideoModel, IptvRepository> {

    /**
     * Read from url_endpoint at the end of initViewModel; createAdapter throws while it is still
     * null.
     */
    public String urlHost;
    /**
     * Category whose id becomes the page input id for type 6; kept across state saves under
     * "model".
     */
    public NMCategoryModel selectedCategory;

    @Override
    public final void initViewModel() {
        // A config must be present; checkNotNull throws otherwise.
        FragmentConfig conf = getConfig();
        Intrinsics.checkNotNull(conf);
        int type = conf.getType();
        // Type 6 uses VideoViewModel, 4 VideoPageViewModel, 5 SearchViewModel and 7
        // RecentVideoViewModel. Each is cast to FavoritePageViewModel below, so each must extend
        // it.
        switch (type) {
            case 6: {
                setViewModel(new ViewModelProvider(this, getMainActivity().getViewModelFactory()).get(VideoViewModel.class));
                VideoPageInput pageInput = (VideoPageInput) getViewModel().getPageInput();
                // With no category the id is 0.
                pageInput.setId(selectedCategory == null ? 0L : selectedCategory.getId());
                break;
            }
            case 4: {
                setViewModel(new ViewModelProvider(this, getMainActivity().getViewModelFactory()).get(VideoPageViewModel.class));
                break;
            }
            case 5: {
                setViewModel(new ViewModelProvider(this, getMainActivity().getViewModelFactory()).get(SearchViewModel.class));
                break;
            }
            case 7: {
                setViewModel(new ViewModelProvider(this, getMainActivity().getViewModelFactory()).get(RecentVideoViewModel.class));
                break;
            }
        }
        ((FavoritePageViewModel<?>) getViewModel()).getVideoLiveData().observe(getViewLifecycleOwner(), video -> onFavoriteChanged(this, video));
        ((FavoritePageViewModel) getViewModel()).setLoadMoreListener(new LoadMoreListener<NMVideoModel>() {

            // The data replaces the view model's video list before onDataLoaded receives it with
            // the load-more flag.
            @Override
            public void onCacheListModel(ArrayList<NMVideoModel> data, int index, boolean isRefresh, boolean isLoadMore) {
                ((FavoritePageViewModel) VideoListFragment.this.getViewModel()).setVideos(data);
                VideoListFragment.this.onDataLoaded(data, isLoadMore);
                // Data that did not come from the server (the flag is false), with the network
                // available, is also posted as a 204 "read from cache" result.
                if (!isRefresh && SystemUtils.instance.isNetworkAvailable(VideoListFragment.this.getMainActivity())) {
                    AppResult<NMVideoModel> result = new AppResult<>(AppResult.STATUS_RESULT_CACHE, "read from cache");
                    result.setDatas(data);
                    VideoListFragment.this.getViewModel().getResultLiveData().postValue(result);
                }
            }
        });
        // createAdapter needs this value, so initViewModel must run before the adapter is built.
        // The host is read once and not refreshed here.
        urlHost = (String) getMainActivity().getPreferences().get("url_endpoint", Reflection.getOrCreateKotlinClass(String.class));
    }
    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public BaseAdapter<NMVideoModel> createAdapter(ArrayList<NMVideoModel> data) {

        // throwUninitializedPropertyAccessException throws, so the throw null line is never
        // reached and no adapter is built without a host.
        if (urlHost == null) {
            Intrinsics.throwUninitializedPropertyAccessException("urlHost");
            throw null;
        }
        VideoAdapter videoAdapter = new VideoAdapter(getMainActivity(), data, getContentView(), urlHost, 0);
        videoAdapter.setItemClickListener(new ItemClickListener<NMVideoModel>() {

            @Override
            public void onItemClick(NMVideoModel model) {
                Intrinsics.checkNotNullParameter(model, "model");
                VideoListFragment.this.getMainActivity().showEntityDetail(model);
            }
        });
        // Each favorite toggle from a row is passed to the view model with its new state.
        videoAdapter.setListener(new VideoCallback() {
            @Override
            public void onVideoChanged(NMVideoModel model, boolean isFavorite) {
                Intrinsics.checkNotNullParameter(model, "model");
                ((FavoritePageViewModel) VideoListFragment.this.getViewModel()).setFavorite(model, isFavorite);
            }
        });

        return videoAdapter;
    }

    /**
     * For type 7 the list is reloaded when there is no adapter or no items, and otherwise redrawn
     * as a whole. For other types only the matching row is updated, found by id. Errors are
     * printed and swallowed, so a failed update does not reach the caller.
     */
    public final void handleVideoUpdate(NMVideoModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        try {
            int position;
            FragmentConfig conf = getConfig();
            Intrinsics.checkNotNull(conf);
            if (conf.getType() == 7) {
                ArrayList<NMVideoModel> items = getItems();
                position = items != null ? items.size() : 0;
                // Example: an adapter with 0 items gives zeroSize true and a reload; an adapter
                // with 3 items redraws the list.
                boolean zeroSize = getAdapter() != null && position == 0;
                if (getAdapter() == null || zeroSize) {
                    reloadData();
                } else if (getAdapter() != null) {
                    notifyListChanged();
                }
            } else if (getAdapter() != null) {
                // setFavoriteById returns the row's position; a value below 0 means the id is not
                // listed and nothing is redrawn.
                position = ((FavoritePageViewModel) getViewModel()).setFavoriteById(getItems(), model.getId(), model.isFavorite());
                if (position >= 0) {
                    notifyItemUpdated(position);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void restoreState(Bundle savedInstance) {

        Intrinsics.checkNotNullParameter(savedInstance, "savedInstance");
        super.restoreState(savedInstance);
        // Goes through setSelectedCategory so an existing adapter also gets its page input id
        // updated. A missing key gives null and id 0.
        setSelectedCategory(savedInstance.getParcelable("model"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Saved only when set, matching the null read in restoreState.
        if (selectedCategory != null) {
            outState.putParcelable("model", selectedCategory);
        }
    }

    @Override
    public int getEmptyMessageRes() {
        FragmentConfig conf = getConfig();
        Intrinsics.checkNotNull(conf);
        int type = conf.getType();
        // Type 7 shows the no-favorites text; every other type shows the no-video text.
        return type == 7 ? R.string.title_no_fav_data : R.string.title_no_video;
    }

    @Override
    public void setupRecyclerView() {

        // Side padding uses small_margin, top and bottom use dialog_margin, around a three-column
        // grid with a vertical divider.
        int smallMargin = getMainActivity().getResources().getDimensionPixelOffset(R.dimen.small_margin);
        int dialogMargin = getMainActivity().getResources().getDimensionPixelOffset(R.dimen.dialog_margin);
        Drawable divider = ContextCompat.getDrawable(getMainActivity(), R.drawable.alpha_divider_large_verti);
        AppRecyclerView recyclerView = getViewBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "this.viewBinding.recyclerView");
        AppRecyclerView.setupGrid$default(recyclerView, 3, divider, null, 4, null);
        getViewBinding().recyclerView.setPadding(smallMargin, dialogMargin, smallMargin, dialogMargin);
    }

    @Override
    public NMVideoModel createAdItem(int viewType) {
        // placeholder item rendered as a native ad
        NMVideoModel video = new NMVideoModel(viewType,null,null,null,null,null,null,0L,false,false,1022,null);
        // viewType goes into the first constructor argument, and the other values are empty or
        // fixed.
        video.setNativeAds(true);
        return video;
    }

    /**
     * Observer for the view model's video LiveData; each changed video goes to the activity's
     * updateFragmentsWithVideo.
     */
    public static final void onFavoriteChanged(VideoListFragment this$0, NMVideoModel it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MainActivity activity = this$0.getMainActivity();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        activity.updateFragmentsWithVideo(it);
    }
    /**
     * Without an adapter only the field changes, and initViewModel's type 6 branch copies the id
     * if it runs afterwards. With an adapter, only a VideoPageInput gets the new id, or 0 for
     * null.
     */
    public final void setSelectedCategory(NMCategoryModel model) {
        this.selectedCategory = model;
        if (this.getAdapter() != null) {
            PageInput pageInput = this.getViewModel().getPageInput();
            VideoPageInput videoInput = pageInput instanceof VideoPageInput ? (VideoPageInput) pageInput : null;
            if (videoInput != null) {
                videoInput.setId(model == null ? 0L : model.getId());
            }
        }
    }

}
