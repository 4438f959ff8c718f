/*
 * Collects a package URL and optional name, validates them, and drives a multi-step save through
 * PackageViewModel. validateAndCheck fills draftPackage and asks the view model to check its URI.
 * The observers set up in setupViewModel then carry the work forward. A good check result copies
 * keys onto the draft and saves the bundle, and a save id of -3 triggers a fetch of the m3u or
 * playlist URL. Fetched items are saved as an M3U list. draftPackage, m3uItems and packageModel
 * are shared across these callbacks, and resetForm clears them after each finished attempt.
 */
package app.ui.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.app.data.model.PackageModel;
import com.app.data.repository.database.model.LocalM3uModel;
import com.app.data.repository.database.model.LocalPackageModel;
import com.alnorex.tv.live1.R;
import com.alnorex.tv.live1.ui.main.MainActivity;

import app.util.HtmlUtils;
import logging.Logger;

import app.usecase.BundleWithModelsInput;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import app.viewmodel.PackageViewModel;

import app.databinding.FragmentAddPackageBinding;

import app.ui.base.BaseFragment;

import kotlin.text.StringsKt;

import app.util.SystemUtils;

public final class AddPackageFragment extends BaseFragment<FragmentAddPackageBinding> implements View.OnClickListener {

  public PackageViewModel viewModel;
  public MainActivity context;

  public final LocalPackageModel draftPackage = new LocalPackageModel();
  /**
   * Built once around draftPackage and passed to both saveBundle and saveM3uList. Its model list
   * is filled by the m3uLists observer and emptied by resetForm.
   */
  public final BundleWithModelsInput m3uItems = new BundleWithModelsInput(draftPackage);
  /**
   * First model of the latest successful check. It is null before a check and after resetForm, and
   * the saveIds observer only stores preferences while it is set.
   */
  public PackageModel packageModel;


  public final PackageViewModel getViewModel() {
    return viewModel;
  }

  public final void setViewModel(PackageViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * Uses context for the factory and dialogs, so initViews assigns context before calling this.
   * Observers are bound to the view lifecycle owner, so they are registered again for each new
   * view.
   */
  public final void setupViewModel() {
    setViewModel(new ViewModelProvider(this, context.getViewModelFactory()).get(PackageViewModel.class));
    viewModel.getResponses().observe(getViewLifecycleOwner(),
      response -> context.getDialogManager().handleResponse(response));
    // A positive id with a checked model finishes the save. Every id, positive or not, then goes
    // to submitPackage, which acts only on -3, -1 and -2.
    viewModel.getSaveIds().observe(getViewLifecycleOwner(), id -> {
      if (id != null && id > 0) {
        if (packageModel != null) {
          // The ad is shown only on the first saved package, because the flag is set just before
          // it.
          if (!context.getPreferences().hasPackage()) {
            context.getPreferences().setHasPackage(true);
            context.showAd();
          }
          context.getPreferences().savePackage(packageModel);

          context.refreshViewModel();
          context.showMessage(R.string.info_save_package_success);
          resetForm();
        }
      }
      submitPackage(id);
    });
    viewModel.getCheckResults().observe(getViewLifecycleOwner(), result -> {
      // A null, offline or empty check result, or one with no first model, is reported as error -2.
      if (result == null || !result.isResultOnlineOk() || !result.isNotEmpty() || result.firstModel() == null) {
        showSaveError(-2);
      } else {
        packageModel = result.firstModel();
        // The model takes the URI stored on the draft, which for non-m3u sources has its scheme
        // and a leading "www." stripped.
        packageModel.setUri(draftPackage.getUri());
        // Copied onto the draft before saveBundle, so the saved bundle carries the checked key,
        // hash and version code.
        draftPackage.setApiKey(packageModel.getApiKey());
        draftPackage.setSha1(packageModel.getSha1());
        draftPackage.setVersionCode(packageModel.getVersionCode());
        viewModel.saveBundle(m3uItems);
      }
    });
    viewModel.getSaveDones().observe(getViewLifecycleOwner(), id -> {
      if (id != null && id > 0) {
        // An M3U package counts as a package too: the home leaves its empty state
        context.getPreferences().setHasPackage(true);
        context.refreshViewModel();
        context.showMessage(R.string.info_save_package_success);
      } else {
        context.showMessage(R.string.info_save_package_error);
      }
      // Runs on both success and failure, so the form is ready for the next entry either way.
      resetForm();
    });
    viewModel.getM3uLists().observe(getViewLifecycleOwner(), items -> {
      if (items == null || items.isEmpty()) {
        context.showMessage(R.string.info_save_package_error);
        resetForm();
      } else {
        m3uItems.setModels(items);
        viewModel.saveM3uList(m3uItems);
      }
    });
  }

  /**
   * Id -3 re-reads the URI field (untrimmed, not the stripped draft URI) and fetches it as M3U or
   * playlist according to the draft's m3u flag. Any other id falls through to showSaveError.
   */
  public final void submitPackage(long id) {
    if (id == -3) {
      String uri = Objects.requireNonNullElse(getViewBinding().edUri.getText(), "").toString();
      if (draftPackage.isM3u() == 1) {
        viewModel.fetchM3uUrl(uri);
      } else viewModel.fetchPlaylistUrl(uri);
    } else {
      showSaveError(id);
    }
  }

  /**
   * Clears the inputs, the draft, the item list and the checked model, so no data from one attempt
   * leaks into the next.
   */
  public final void resetForm() {
    getViewBinding().edUri.setText("");
    getViewBinding().edName.setText("");
    draftPackage.resetData();
    ArrayList<LocalM3uModel> models = m3uItems.getModels();
    if (models != null) models.clear();
    m3uItems.setModels(null);
    packageModel = null;

  }

  /**
   * Id -1 means the bundle already exists and -2 is a generic save error. Other ids show nothing.
   */
  public final void showSaveError(long id) {
    if (id == -1) context.showMessage(R.string.info_bundle_existed);
    else if (id == -2) context.showMessage(R.string.info_save_package_error);
  }

  /**
   * Both fields are trimmed. An empty or malformed URL stops here with a message before any
   * network check or draft change.
   */
  public final void validateAndCheck() {
    SystemUtils.instance.hideKeyboard(context, getViewBinding().edName);
    SystemUtils.instance.hideKeyboard(context, getViewBinding().edUri);
    String url = getViewBinding().edUri.getText() == null ? "" : StringsKt.trim(getViewBinding().edUri.getText().toString()).toString();
    String name = getViewBinding().edName.getText() == null ? "" : StringsKt.trim(getViewBinding().edName.getText().toString()).toString();
    if (url.isEmpty()) {
      context.showMessage(String.format(getString(R.string.format_empty_field), getString(R.string.title_package_url)));
      return;
    }
    if (!HtmlUtils.instance.isValidUrl(url)) {
      context.showMessage(R.string.info_invalid_url_m3u);
      return;
    }
    // A null last segment is treated as "". Only an empty segment or one ending in ".m3u" (any
    // case) is accepted. An empty segment takes the non-m3u path.
    String lastSegment = Objects.requireNonNullElse(HtmlUtils.instance.lastPathSegment(url), "");
    if (lastSegment.isEmpty() || lastSegment.toLowerCase(Locale.ROOT).endsWith(".m3u")) {
      if (!SystemUtils.instance.isNetworkAvailable(context)) {
        context.showMessage(R.string.info_lose_internet);
        return;
      }
      boolean isM3u = lastSegment.toLowerCase(Locale.ROOT).endsWith(".m3u");
      draftPackage.setM3u((isM3u ? 1 : 0));
      draftPackage.setName(name);
      if (isM3u) {
        draftPackage.setUri(url);
      } else {
        String uri = url;
        uri = uri.replace("https://", "");
        uri = uri.replace("http://", "");
        if (uri.startsWith("www.")) uri = uri.substring(4);
        draftPackage.setUri(uri);
      }
      if (name.isEmpty()) {
        // A default name is taken from the segment before its first dot, so "news.m3u" gives
        // "news". With an empty segment, the stripped URI is used instead.
        if (lastSegment.length() > 0) name = StringsKt.split(lastSegment, new String[]{"."}, false, 0).get(0);
        else name = draftPackage.getUri();
        draftPackage.setName(name);
      }
      Logger.instance.log("IPTV", "====>start check bundle=" + draftPackage);
      viewModel.checkBundle(draftPackage.getUri());
    }
    else context.showMessage(R.string.info_invalid_url_m3u);
  }

  @Override
  public void onClick(View view) {
    // A null view yields a null id and an early return.
    Integer id = view == null ? null : view.getId();
    if (id == null) return;
    if (id == R.id.btn_back) {
      navigateBack(context);
    } else if (id == R.id.btn_add_package) {
      validateAndCheck();
    }
  }

  @Override
  public FragmentAddPackageBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
    return FragmentAddPackageBinding.inflate(inflater);
  }

  @Override
  public void initViews() {
    // Must be set before setupViewModel, which reads the factory and preferences from it.
    context = (MainActivity) requireActivity();
    getViewBinding().actionBar.titleText.setText(R.string.title_add_package);
    getViewBinding().actionBar.backButton.setOnClickListener(this);
    getViewBinding().actionBar.searchView.setVisibility(View.GONE);
    getViewBinding().container.setOnClickListener(this);

    setupViewModel();
  }

}
