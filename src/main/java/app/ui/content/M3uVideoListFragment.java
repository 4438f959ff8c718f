/*
 * Shows a paged grid of videos for one package, under a toolbar with back, search and filter
 * controls. initViewModel wires up the VideoListViewModel: it sets the package id as the page
 * input, observes favorite changes and the list of filter titles, and passes each loaded page to
 * onDataLoaded. When the titles arrive, onTitlesLoaded adds an "all videos" entry, shows the
 * filter button and loads a page. A refresh instead hides that button and calls the view model's
 * refresh. Picking a filter sets the page input's URI to the chosen title, or to null for the
 * first entry, and reloads.
 */
package app.ui.content;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ads.adapter.VideoAdapter;

import app.databinding.ActionSearchBinding;

import app.dialog.DialogManager;

import app.usecase.VideoCallback;

import app.viewmodel.FavoritePageViewModel;
import app.viewmodel.PackageInput;
import app.viewmodel.VideoListViewModel;

import com.app.data.model.NMVideoModel;
import com.app.data.model.PackageModel;
import com.alnorex.tv.live1.R;
import com.alnorex.tv.live1.libs.view.AppRecyclerView;

import java.util.ArrayList;

import app.ui.grid.BaseGridFragment;

import app.service.ContextService;

import com.afollestad.materialdialogs.list.DialogListExtKt;

import app.util.HtmlUtils;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.base.BaseAdapter;
import listeners.ItemClickListener;

import app.ui.base.BaseFragment;
import app.ui.base.FragmentConfig;

import com.afollestad.materialdialogs.MaterialDialog;

import app.listener.LoadMoreListener;

import app.search.SearchListener;

public final class M3uVideoListFragment extends BaseGridFragment<NMVideoModel, ContextService> {

    /**
     * This is the package whose videos are listed. Its id becomes the page input id, or 0 when it
     * is null, and it is saved under "model" when the fragment is recreated.
     */
    public PackageModel packageModel;
    /**
     * Read from preferences at the end of initViewModel and handed to each VideoAdapter that
     * createAdapter builds.
     */
    public String urlEndpoint;
    /**
     * Holds the titles for the filter dialog, with the "all videos" entry at index 0 once the list
     * is non-empty. It is null until titles load, and while it is null showFilterDialog returns
     * without showing anything.
     */
    public ArrayList<String> filterOptions;
    /**
     * Assigned only at the end of initToolbar. Code that runs before then finds it null and skips
     * showing or hiding the filter button.
     */
    public ActionSearchBinding toolbarBinding;

    /**
     * Forwards a favorite change emitted by the view model to the main activity's
     * updateFragmentsWithVideo.
     */
    public static final void onFavoriteChanged(M3uVideoListFragment fragment, NMVideoModel model) {
        fragment.getMainActivity().updateFragmentsWithVideo(model);
    }

    /**
     * Receives the filter titles and then triggers a page load. A null or empty list leaves size
     * at 0, so no "all" entry is added and the filter button is hidden. For example, titles [A, B]
     * become [All, A, B], and the button shows unless a load is still running.
     */
    public static final void onTitlesLoaded(M3uVideoListFragment this$0, ArrayList result) {
        int size = result == null ? 0 : result.size();
        this$0.filterOptions = result;
        if (size > 0) {
            if (this$0.filterOptions != null) {
                // first entry clears the filter
                this$0.filterOptions.add(0, this$0.getString(R.string.title_all_videos));
            }
        }
        // Paging is turned on before loadPage, the same step the non-refresh path of onLoadData
        // takes.
        FragmentConfig config = this$0.getPageViewModel().getConfig();
        if (config != null) {
            config.setPagingEnabled(true);
        }
        ActionSearchBinding binding = this$0.toolbarBinding;
        FrameLayout filterButton = binding == null ? null : binding.rippleAction;
        if (filterButton != null) {
            filterButton.setVisibility(size <= 0 || this$0.isLoading() ? View.GONE : View.VISIBLE);
        }
        this$0.getPageViewModel().loadPage(false, true, this$0.getPageKey());
    }

    public static final void onBackClick(M3uVideoListFragment this$0, View view) {
        this$0.navigateBack(this$0.getMainActivity());
    }

    public static final void onFilterClick(M3uVideoListFragment this$0, View view) {
        this$0.showFilterDialog();
    }

    /**
     * Builds a VideoAdapter over the given items using the urlEndpoint read in initViewModel; if
     * this runs before that, null is passed. Tapping a row opens the detail view in the main
     * activity.
     */
    @Override
    public BaseAdapter<NMVideoModel> createAdapter(ArrayList<NMVideoModel> items) {
        VideoAdapter adapter = new VideoAdapter(getMainActivity(), items, getContentView(), this.urlEndpoint, 0);
        adapter.setItemClickListener(new ItemClickListener<NMVideoModel>() {
            @Override
            public void onItemClick(NMVideoModel nmVideoModel) {
                getMainActivity().showEntityDetail(nmVideoModel);
            }
        });
        // Favorite toggles from a row go to the view model's setFavorite, together with the add
        // flag.
        adapter.setListener(new VideoCallback() {
            @Override
            public void onVideoChanged(NMVideoModel model, boolean add) {
                ((FavoritePageViewModel) getPageViewModel()).setFavorite(model, add);
            }
        });
        return adapter;
    }

    @Override
    public int getEmptyMessageRes() {
        return R.string.title_no_video;
    }

    @Override
    public void initViewModel() {
        // The view model comes from the activity's view-model factory.
        setViewModel(new ViewModelProvider(this, getMainActivity().getViewModelFactory()).get(VideoListViewModel.class));
        PackageInput input = (PackageInput) getPageViewModel().getPageInput();
        input.setId(packageModel == null ? 0L : packageModel.getId());
        ((FavoritePageViewModel<?>) getPageViewModel()).getFavoriteLiveData().observe(getViewLifecycleOwner(), (model) -> onFavoriteChanged(this, model));
        ((FavoritePageViewModel) getPageViewModel()).setLoadMoreListener(new LoadMoreListener<NMVideoModel>() {
            // Each loaded page first has its favorite flags updated, and only then is passed to
            // onDataLoaded along with the loadMore flag.
            @Override
            public void onCacheListModel(ArrayList<NMVideoModel> list, int offset, boolean success, boolean loadMore) {
                ((FavoritePageViewModel) getPageViewModel()).updateFavorites(list);
                onDataLoaded(list, loadMore);
            }
        });
        ((VideoListViewModel) getPageViewModel()).getTitlesLiveData().observe(getViewLifecycleOwner(), (model) -> onTitlesLoaded(this, model));
        // The endpoint is looked up by its Kotlin String class and stored for later createAdapter
        // calls.
        this.urlEndpoint = (String) getMainActivity().getPreferences().get("url_endpoint", Reflection.getOrCreateKotlinClass(String.class));
    }

    /**
     * A refresh while nothing is loading hides the filter button, asks the view model to refresh
     * and returns early; the button reappears only when onTitlesLoaded receives a non-empty list.
     * In every other case, including a refresh requested during a load, paging is enabled and a
     * page is loaded directly.
     */
    @Override
        public void onLoadData(boolean force, boolean refresh) {
            setLoadFlags(force, refresh);
            if (refresh && !isLoading()) {
                ActionSearchBinding actionSearchBinding = this.toolbarBinding;
                FrameLayout filterButton = actionSearchBinding == null ? null : actionSearchBinding.rippleAction;
                if (filterButton != null) {
                    filterButton.setVisibility(View.GONE);
                }
                ((VideoListViewModel) getPageViewModel()).refresh();
                return;
            }
            FragmentConfig config = getPageViewModel().getConfig();
            if (config != null) {
                config.setPagingEnabled(true);
            }
            getPageViewModel().loadPage(false, true, getPageKey());
        }

    /**
     * Saves the package only when one is set; restoreState reads it back under the same "model"
     * key.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (packageModel != null) {
            bundle.putParcelable("model", packageModel);
        }
    }

    @Override
    public void initToolbar() {
        // Inflated with attachToRoot set to false, then added to topLayout below with full width
        // and wrapped height.
        ActionSearchBinding binding = DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.item_action_bar_with_filter,
                getViewBinding().topLayout,
                false
        );
        // The page title is rendered from HTML.
        binding.titleText.setText(HtmlUtils.fromHtml(HtmlUtils.INSTANCE, getTitle(), 0, 2, null));
        binding.imageStart.setOnClickListener((view) -> M3uVideoListFragment.onBackClick(this, view));
        binding.imageEnd.setOnClickListener((view) -> M3uVideoListFragment.onFilterClick(this, view));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        getViewBinding().topLayout.addView(binding.getRoot(), layoutParams);
        getViewBinding().topLayout.setVisibility(View.VISIBLE);
        // Opening search hides the title and makes the filter button invisible, so the button
        // keeps its space; closing search makes both visible again.
        BaseFragment.setupSearchView(this, getMainActivity(), binding.searchView, R.string.title_search,
                false, new SearchListener() {
                    @Override
                    public void onSearchOpened() {
                        binding.titleText.setVisibility(View.GONE);
                        binding.rippleAction.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onQueryTextChange(String text) {
                        SearchListener.DefaultImpls.onQueryTextChange(this, text);
                    }

                    @Override
                    public void onSearchClosed() {
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.rippleAction.setVisibility(View.VISIBLE);
                    }

                    // Submitting runs the default handler first, then calls search with the query
                    // and false.
                    @Override
                    public void onQueryTextSubmit(String str) {
                        SearchListener.DefaultImpls.onQueryTextSubmit(this, str);
                        search(str, false);
                    }
                }, 8, null);
        // Stored last, so only from here on can onTitlesLoaded and onLoadData reach the filter
        // button.
        this.toolbarBinding = binding;

    }

    @Override
    public void setupRecyclerView() {
        // The list is padded by small_margin on the left and right and by dialog_margin on the top
        // and bottom.
        int smallMargin = getMainActivity().getResources().getDimensionPixelOffset(R.dimen.small_margin);
        int dialogMargin = getMainActivity().getResources().getDimensionPixelOffset(R.dimen.dialog_margin);
        Drawable drawable = ContextCompat.getDrawable(getMainActivity(), R.drawable.alpha_divider_large_verti);
        AppRecyclerView.addDivider(getViewBinding().recyclerView, 3, drawable, null, 4, null);

        getViewBinding()
                .recyclerView
                .setPadding(smallMargin, dialogMargin, smallMargin, dialogMargin);
    }

    /**
     * The bundle must not be null, because the check throws otherwise. packageModel is replaced by
     * whatever is stored under "model", which is null if onSaveInstanceState had no package to
     * save.
     */
    @Override
    public void restoreState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "savedInstance");
        super.restoreState(bundle);
        this.packageModel = bundle.getParcelable("model");
    }

    // Placeholder item that marks a native ad slot
    @Override
    public NMVideoModel createAdItem(int viewType) {
        // viewType is the first constructor argument; the remaining arguments are nulls, 0L and
        // false.
        NMVideoModel model = new NMVideoModel(viewType, null, null, null, null, null, null, 0L, false, false, 1022, null);
        model.setNativeAds(true);
        return model;
    }

    /**
     * Returns without doing anything until the titles have loaded. Otherwise it builds a list
     * dialog of filterOptions. Choosing index i > 0 sets the page input URI to that title; for
     * example, index 2 of [All, A, B] filters by B. Index 0 sets the URI to null to clear the
     * filter. Either way the data is then reloaded.
     */
    public final void showFilterDialog() {
        ArrayList<String> options = this.filterOptions;
        if (options == null) {
            return;
        }
        MaterialDialog filterDialog = getMainActivity().getDialogManager().createDialog(
                R.string.title_filter,
                R.string.title_cancel,
                null, null, null);
        // Adapts the selection to the three-argument Kotlin function the dialog list expects.
        // invoke unboxes the index from Number and returns Unit.
        final class FilterSelectListener extends Lambda implements Function3 {
            FilterSelectListener() {
                super(3);
            }

            public final void select(MaterialDialog dialog, int index, CharSequence item) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intrinsics.checkNotNullParameter(item, "$noName_2");
                // The dialog is dismissed before the page input changes and the reload starts.
                dialog.dismiss();
                // index 0 is the "all videos" entry and clears the filter
                String categoryFilter = index > 0 ? options.get(index) : null;
                ((PackageInput) getPageViewModel().getPageInput()).setUri(categoryFilter);
                reloadData();
            }

            @Override
            public Object invoke(Object dialog, Object index, Object item) {
                select((MaterialDialog) dialog, ((Number) index).intValue(), (CharSequence) item);
                return Unit.INSTANCE;
            }
        };
        DialogListExtKt.listItems(filterDialog, null, options, null, false, new FilterSelectListener());
        // show created alert dialog
        filterDialog.show();
    }



    public final ArrayList<String> getFilterOptions() {
        return this.filterOptions;
    }

    public final void setFilterOptions(ArrayList<String> filterOptions) {
        this.filterOptions = filterOptions;
    }

    /**
     * Looks up the item with the model's id in the current list, sets its favorite flag to match
     * the model, and refreshes only that row when a position of 0 or more comes back. Nothing
     * happens while there is no adapter, and any exception is printed and not rethrown.
     */
    public final void updateFavorite(NMVideoModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        try {
            if (getAdapter() != null) {
                int position = ((FavoritePageViewModel) getPageViewModel()).setFavoriteById(getItems(), model.getId(), model.isFavorite());
                if (position >= 0) {
                    notifyItemUpdated(position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
