/*
 * Lists stored packages and lets one be reset or reloaded from an M3U source. fetchPage ignores
 * the page input and wraps repository.getPackages() in a result through ResultHelper.
 * deletePackage and reloadM3u fill one shared M3uImportInput and subscribe the matching use case.
 * Both use cases report into the same trigger, which merges idLiveData and packageLiveData, so
 * observers see either action there. onCleared disposes both use cases.
 */
package app.viewmodel;

import io.reactivex.Observable;
import app.input.PageInput;
import app.livedata.MergedLiveData;
import app.service.ContextService;
import app.usecase.M3uImportInput;
import app.usecase.M3uImportUseCase;
import app.usecase.ListUseCase;
import app.usecase.ResetBundleStateUseCase;
import app.util.ResultHelper;
import com.app.data.model.PackageModel;
import com.app.domain.entity.AppResponse;
import com.app.domain.entity.AppResult;

import javax.inject.Inject;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PackageListViewModel extends BasePageViewModel<PackageModel, ContextService> {

    /**
     * Shared by deletePackage and reloadM3u, which overwrite its fields before each subscribe.
     */
    private M3uImportInput packageRequest;
    private final M3uImportUseCase reloadM3uPackageUseCase;
    private final ResetBundleStateUseCase deletePackageUseCase;
    private MutableLiveData<AppResponse> packageLiveData;
    private MutableLiveData<Integer> idLiveData;
    /**
     * Built from idLiveData and packageLiveData; both use cases subscribe with it.
     */
    private final MergedLiveData<Integer> trigger;

    @Inject
    public PackageListViewModel(ResetBundleStateUseCase deletePackage, M3uImportUseCase reloadM3uPackage, ListUseCase<PackageModel, ContextService> pageModelUserCase) {
        super(pageModelUserCase);
        this.deletePackageUseCase = deletePackage;
        this.reloadM3uPackageUseCase = reloadM3uPackage;
        this.packageRequest = new M3uImportInput(0L, null, 3, null);
        this.packageLiveData = new MutableLiveData<>();
        this.idLiveData = new MutableLiveData<>();
        this.trigger = new MergedLiveData<>(this.idLiveData, this.packageLiveData);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Releases the reset and reload use cases when the view model is cleared.
        this.deletePackageUseCase.dispose();
        this.reloadM3uPackageUseCase.dispose();
    }

    public void deletePackage(long bundleId) {
        this.packageRequest.setBundleId(bundleId);
        // Only the bundle id is replaced here, so the reset use case also receives whatever uri
        // the last reloadM3u stored.
        this.deletePackageUseCase.subscribe(this.packageRequest, this.trigger);
    }

    public MutableLiveData<AppResponse> getPackageLiveData() {
        return this.packageLiveData;
    }

    public MutableLiveData<Integer> getIdLiveData() {
        return this.idLiveData;
    }

    @Override
    public Observable<AppResult<PackageModel>> fetchPage(ContextService packageRepository, PageInput pageInput) {
        // Every page request yields the whole package list, whatever its page or size, because the
        // page input is not used.
        return ResultHelper.Companion.create(new PackageLoader(packageRepository));
    }

    public final void reloadM3u(long bundleId, String uri) {
        this.packageRequest.setBundleId(bundleId);
        this.packageRequest.setUri(uri);
        // Both fields are set before subscribing, so the reload sees this call's id and uri.
        this.reloadM3uPackageUseCase.subscribe(this.packageRequest, this.trigger);
    }

    // Wraps the stored packages in a successful result.
    public static final class PackageLoader extends Lambda<AppResult<PackageModel>> implements Function0<AppResult<PackageModel>> {
        public final ContextService repository;

        public PackageLoader(ContextService repository) {
            // Arity 0 for the Lambda base, matching the no-argument invoke.
            super(0);
            this.repository = repository;
        }

        @Override
        public final AppResult<PackageModel> invoke() {
            // The message and list are filled in below. The status is always 200; this
            // loader has no failure path.
            AppResult appResult = new AppResult(AppResult.STATUS_RESULT_ONLINE_OK, null, null);
            // The packages are read each time invoke runs, not when the loader is built.
            appResult.setDatas(this.repository.getPackages());
            appResult.setMsg("Success");
            return appResult;
        }
    }
}
