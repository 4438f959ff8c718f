/*
 * Wires five use cases to observable outputs. Each public method wraps its argument as the use
 * case's input and subscribes with a MergedLiveData trigger. Each trigger pairs one result
 * LiveData with the shared responses LiveData. Status from every operation therefore lands on
 * responses, while each kind of result has its own stream. checkBundle and saveBundle share
 * saveIdTrigger, so a value on saveIds can come from either call. onCleared disposes all five use
 * cases.
 */
package app.viewmodel;

import app.input.UpdateAppInput;
import app.livedata.MergedLiveData;
import app.usecase.BundleExistsCheckUseCase;
import app.usecase.BundleWithModelsInput;
import app.usecase.InsertBundleUseCase;
import app.usecase.GetM3uBundlesUseCase;
import app.usecase.PackageUseCase;
import app.usecase.SaveBundleUseCase;
import arch.BaseViewModel;
import com.app.data.model.PackageModel;
import com.app.data.repository.database.model.LocalM3uModel;
import com.app.domain.entity.AppResponse;
import com.app.domain.entity.AppResult;

import java.util.ArrayList;

import javax.inject.Inject;

import androidx.lifecycle.MutableLiveData;

/**
 * Adds a package: checks that its uri is new, looks it up on the server or downloads its M3U
 * playlist, then saves it. Every step reports its state through responses.
 */
public final class PackageViewModel extends BaseViewModel {
    private final BundleExistsCheckUseCase bundleExistsUseCase;
    private final PackageUseCase packageUseCase;
    private final GetM3uBundlesUseCase m3uBundlesUseCase;
    private final SaveBundleUseCase saveM3uUseCase;
    private final InsertBundleUseCase saveBundleUseCase;
    /**
     * Shared by all four triggers, so a status seen here may belong to any operation that is
     * running.
     */
    private MutableLiveData<AppResponse> responses;
    private MutableLiveData<Long> saveIds;
    /**
     * Filled through checkTrigger by the server lookup in fetchPlaylistUrl.
     */
    private MutableLiveData<AppResult<PackageModel>> checkResults;
    /**
     * Filled through saveDoneTrigger by saveM3uList only.
     */
    private MutableLiveData<Long> saveDones;
    /**
     * Filled through m3uTrigger with the LocalM3uModel list that fetchM3uUrl produces.
     */
    private MutableLiveData<ArrayList<LocalM3uModel>> m3uLists;
    private final MergedLiveData<Long> saveIdTrigger;
    private final MergedLiveData<AppResult<PackageModel>> checkTrigger;
    private final MergedLiveData<Long> saveDoneTrigger;
    private final MergedLiveData<ArrayList<LocalM3uModel>> m3uTrigger;

    @Inject
    public PackageViewModel(BundleExistsCheckUseCase bundleExistsUseCase, PackageUseCase packageUseCase, GetM3uBundlesUseCase m3uBundlesUseCase, SaveBundleUseCase saveM3uUseCase, InsertBundleUseCase saveBundleUseCase) {
        this.bundleExistsUseCase = bundleExistsUseCase;
        this.packageUseCase = packageUseCase;
        this.m3uBundlesUseCase = m3uBundlesUseCase;
        this.saveM3uUseCase = saveM3uUseCase;
        this.saveBundleUseCase = saveBundleUseCase;
        // The LiveData are created before the triggers because each MergedLiveData constructor
        // takes them. With the opposite order, the triggers would receive null fields.
        this.responses = new MutableLiveData<>();
        this.saveIds = new MutableLiveData<>();
        this.checkResults = new MutableLiveData<>();
        this.saveDones = new MutableLiveData<>();
        this.m3uLists = new MutableLiveData<>();
        // The existence check and the bundle save both answer with an id on saveIds.
        this.saveIdTrigger = new MergedLiveData<>(this.saveIds, this.responses);
        this.checkTrigger = new MergedLiveData<>(this.checkResults, this.responses);
        this.saveDoneTrigger = new MergedLiveData<>(this.saveDones, this.responses);
        this.m3uTrigger = new MergedLiveData<>(this.m3uLists, this.responses);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The five use cases are disposed after super.onCleared, one for each injected field.
        this.bundleExistsUseCase.dispose();
        this.packageUseCase.dispose();
        this.m3uBundlesUseCase.dispose();
        this.saveM3uUseCase.dispose();
        this.saveBundleUseCase.dispose();
    }

    /**
     * The getters return the MutableLiveData itself, so a caller can post to it as well as observe
     * it.
     */
    public MutableLiveData<AppResponse> getResponses() {
        return this.responses;
    }

    public MutableLiveData<Long> getSaveIds() {
        return this.saveIds;
    }

    public MutableLiveData<AppResult<PackageModel>> getCheckResults() {
        return this.checkResults;
    }

    public MutableLiveData<Long> getSaveDones() {
        return this.saveDones;
    }

    public MutableLiveData<ArrayList<LocalM3uModel>> getM3uLists() {
        return this.m3uLists;
    }

    /**
     * Answers -1 on saveIds when the uri is already stored, -3 when it is new.
     */
    public void checkBundle(String uri) {
        // A new UpdateAppInput is built on every call, so no uri from an earlier call can carry
        // into this one.
        this.bundleExistsUseCase.subscribe(new UpdateAppInput(uri), this.saveIdTrigger);
    }

    public void fetchPlaylistUrl(String uri) {
        // Answers on checkResults, not on saveIds, so an observer can tell a lookup result from a
        // check code.
        this.packageUseCase.subscribe(new UpdateAppInput(uri), this.checkTrigger);
    }

    public void fetchM3uUrl(String uri) {
        // The channel list from the playlist at uri answers on m3uLists.
        this.m3uBundlesUseCase.subscribe(new UpdateAppInput(uri), this.m3uTrigger);
    }

    /**
     * Stores the bundle alone; the new row id arrives on saveIds.
     */
    public void saveBundle(BundleWithModelsInput input) {
        // Shares saveIdTrigger with checkBundle. An observer of saveIds therefore receives both
        // the -1 or -3 check code and this row id.
        this.saveBundleUseCase.subscribe(input, this.saveIdTrigger);
    }

    /**
     * Stores the bundle and its channels; the number of channels stored arrives on saveDones.
     */
    public void saveM3uList(BundleWithModelsInput input) {
        // The only operation that reports on saveDones.
        this.saveM3uUseCase.subscribe(input, this.saveDoneTrigger);
    }
}
