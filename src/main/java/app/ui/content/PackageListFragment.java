package app.ui.content;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import base.BaseDialogActivity;

import app.ads.adapter.PackageAdapter;

import com.app.data.model.PackageModel;
import com.app.domain.entity.AppResponse;
import com.alnorex.tv.live1.R;
import com.alnorex.tv.live1.libs.view.AppRecyclerView;

import app.ui.base.FragmentConfig;

import kotlin.Unit;

import app.dialog.DialogManager;

import fragments.BaseListFragment;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.base.BaseAdapter;
import listeners.ItemClickListener;
import listeners.PackageActionListener;

import app.service.ContextService;

import app.viewmodel.PackageListViewModel;

public final class PackageListFragment extends BaseListFragment<PackageModel, ContextService> {

    /**
     * Set only by the delete action, just before deletePackage runs, and read by
     * handleActionResult when result 2 arrives. It is not cleared after the result is handled.
     */
    public PackageModel selectedPackage;
    /**
     * Builds a fresh popup for the tapped row each time, anchored to the view that was pressed.
     */
    public final void openPackageMenu(View anchorView, PackageModel item) {

        PopupMenu menuPopup = new PopupMenu(getMainActivity(), anchorView);
        menuPopup.inflate(R.menu.bundle_menu);
        // Reload is shown only when isM3u() equals 1; the other items keep the visibility the menu
        // resource gives them.
        menuPopup.getMenu().findItem(R.id.action_reload).setVisible(item.isM3u() == 1);
        // The handler returns true for every item, so each click is consumed.
        menuPopup.setOnMenuItemClickListener(clicked -> handleMenuItem(PackageListFragment.this, item, clicked));
        menuPopup.show();
    }
    @Override
    public void initViewModel() {
        // Both observers are tied to the view lifecycle, so a view must exist when this runs and
        // they stop with it.
        setViewModel(new ViewModelProvider(this, getMainActivity().getViewModelFactory()).get(PackageListViewModel.class));
        ((PackageListViewModel) getViewModel()).getPackageLiveData()
                .observe(getViewLifecycleOwner(), response -> handleResponse(this, response));
        ((PackageListViewModel) getViewModel()).getIdLiveData()
                .observe(getViewLifecycleOwner(), result -> handleActionResult(this, result));
    }

    @Override
    public void onLoadData(boolean refresh, boolean isLoadMore) {
        // Records the refresh and load-more flags before the request. It turns on the refreshing
        // indicator only when the view model has a config, then asks for the page named by
        // getPageKey.
        setLoadFlags(refresh, isLoadMore);
        FragmentConfig conf = getViewModel().getConfig();
        if (conf != null) {
            conf.setRefreshing(true);
        }
        getViewModel().loadPage(refresh, isLoadMore, getPageKey());
    }

    @Override
    public int getEmptyMessageRes() {
        return R.string.info_no_package;
    }

    @Override
    public BaseAdapter<PackageModel> createAdapter(ArrayList<PackageModel> data) {

        BaseAdapter<PackageModel> adapter = new PackageAdapter(getMainActivity(), data);
        // A row tap hands the package to the activity; the row's action button instead opens the
        // popup menu.
        adapter.setItemClickListener(new ItemClickListener<PackageModel>() {

            @Override
            public void onItemClick(PackageModel model) {
                Intrinsics.checkNotNullParameter(model, "model");
                PackageListFragment.this.getMainActivity().onPackageSelected(model);
            }
        });
        adapter.setOnItemActionListener(new PackageActionListener<PackageModel>() {

            @Override
            public void onItemAction(View view, PackageModel model) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(model, "model");
                openPackageMenu$fun(PackageListFragment.this, view, model);
            }
        });
        return adapter;
    }

    @Override
    public void setupRecyclerView() {
        AppRecyclerView recyclerView = getViewBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "this.viewBinding.recyclerView");
        // Vertical list through the generated $default helper, then all padding removed.
        AppRecyclerView.setupLinear$default(recyclerView, null, 1, null);
        getViewBinding().recyclerView.setPadding(0, 0, 0, 0);
    }

    /**
     * Routes a popup selection. Delete and reload each build a confirmation action; share acts at
     * once; any other id does nothing. Always returns true.
     */
    public static final boolean handleMenuItem(PackageListFragment this$0, PackageModel item, MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$model");
        String msg;
        DialogManager dialogManager;
        int titleRes;
        Function0 action;
        int id = menuItem.getItemId();
        // Ids other than delete and reload, share included, end at the early return below without
        // a dialog.
        if (id != R.id.action_delete) {
            if (id != R.id.action_reload) {
                if (id == R.id.action_share) {
                    this$0.getMainActivity().shareEntity(item);
                }

                return true;
            }
            msg = this$0.getMainActivity().getString(R.string.info_confirm_reload_package);
            dialogManager = this$0.getMainActivity().getDialogManager();
            titleRes = R.string.title_reload;
            Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.info_confirm_reload_package)");
            // Runs only if the user confirms. A missing URI is passed as an empty string, so
            // reloadM3u never receives null.
            final class ReloadPackageAction extends Lambda implements Function0 {

                ReloadPackageAction() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    this.run();
                    return Unit.INSTANCE;
                }

                public final void run() {
                    PackageListViewModel viewModel = (PackageListViewModel) this$0.getViewModel();
                    long id = item.getId();
                    String uri = item.getUri();
                    if (uri == null) {
                        uri = "";
                    }
                    viewModel.reloadM3u(id, uri);
                }
            }
            action = new ReloadPackageAction();
        } else {
            msg = this$0.getMainActivity().getString(R.string.info_confirm_delete_package);
            dialogManager = this$0.getMainActivity().getDialogManager();
            titleRes = R.string.title_delete;
            Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.info_confirm_delete_package)");
            // Runs only if the user confirms the delete.
            final class DeletePackageAction extends Lambda implements Function0 {

                DeletePackageAction() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    this.run();
                    return Unit.INSTANCE;
                }

                public final void run() {
                    // Records the package first, so handleActionResult can compare its URI with
                    // the stored endpoint when result 2 comes back.
                    PackageListFragment.setSelectedPackage$fun(this$0, item);
                    ((PackageListViewModel) this$0.getViewModel()).deletePackage(item.getId());
                }
            }
            action = new DeletePackageAction();
        }
        // One dialog serves both cases; only the positive-button title, the message and the action
        // differ.
        dialogManager.createMessageDialog(null, R.string.title_confirm, titleRes, R.string.title_cancel, msg, action, null);
        return true;
    }

    public static final void handleResponse(PackageListFragment this$0, AppResponse it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.getMainActivity().getDialogManager().handleResponse(it);
    }

    /**
     * Example: 2 after deleting the current non-M3U endpoint clears the endpoint keys and
     * refreshes the activity. 2 in any other case reloads the list. 1 shows the reload message.
     * null or any other value shows the save error.
     */
    public static final void handleActionResult(PackageListFragment this$0, Integer it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it != null && it == 2) {
            // delete
            String endpoint = this$0.getMainActivity().getPreferences().hasValidEndpoint() ? (String) this$0.getMainActivity().getPreferences().get("url_endpoint", Reflection.getOrCreateKotlinClass(String.class)) : null;
            BaseDialogActivity.showMessage$default(this$0.getMainActivity(), R.string.info_delete_successfully, null, false, 6, null);
            // endpoint is null when the stored endpoint is incomplete, and Intrinsics.areEqual
            // treats two nulls as equal.
            PackageModel deletedPackage = this$0.selectedPackage;
            if (deletedPackage != null) {
                Intrinsics.checkNotNull(deletedPackage);
                // Deleting the current non-M3U package wipes the stored endpoint fields and
                // refreshes the activity's view model instead of reloading this list.
                if(deletedPackage.isM3u() == 0 && Intrinsics.areEqual(deletedPackage.getUri(), endpoint)) {
                    // has_package is not changed by clearPackage.
                    this$0.getMainActivity().getPreferences().clearPackage();
                    this$0.getMainActivity().refreshViewModel();
                    return ;
                }
            }
            // Reached after deleting an M3U or another package, or when no package was recorded.
            this$0.reloadData();
            // With the last package gone the home goes back to its empty state.
            if (!this$0.getMainActivity().getPreferences().hasPackage()) this$0.getMainActivity().refreshViewModel();


        } else if (it != null && it == 1){
            // reload
            BaseDialogActivity.showMessage$default(this$0.getMainActivity(), R.string.info_reload_success, null, false, 6, null);
        }else{
            // error
            BaseDialogActivity.showMessage$default(this$0.getMainActivity(), R.string.info_save_package_error, null, false, 6, null);
        }
    }

    /**
     * Static bridge the delete action uses to set the field.
     */
    public static final void setSelectedPackage$fun(PackageListFragment this$0, PackageModel model) {
        this$0.selectedPackage = model;
    }

    /**
     * Static bridge the action listener uses to open the menu.
     */
    public static final void openPackageMenu$fun(PackageListFragment this$0, View view, PackageModel model) {
        this$0.openPackageMenu(view, model);
    }
}
