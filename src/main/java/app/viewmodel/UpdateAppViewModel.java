/*
 * Runs an app update check and a cache refresh and exposes their outcomes as live data. updateApp
 * subscribes the update check with the caller's input and reports through updateTrigger. initCache
 * subscribes the refresh with a request built once in the constructor and reports through
 * stateTrigger. Both triggers share responseLiveData, so it carries responses from either task.
 */
package app.viewmodel;

import app.input.UpdateAppInput;
import app.input.UpdateAppRequest;
import app.input.UpdateAppState;
import app.livedata.MergedLiveData;
import app.usecase.CacheRefreshTask;
import app.usecase.CheckUpdateUseCase;
import com.app.data.model.UpdateModel;
import com.app.domain.entity.AppResponse;

import javax.inject.Inject;

import androidx.lifecycle.MutableLiveData;
import arch.BaseViewModel;

public final class UpdateAppViewModel extends BaseViewModel {
    private final CacheRefreshTask initCacheUseCase;
    private final CheckUpdateUseCase updateAppUseCase;
    /**
     * Created once and passed unchanged to every initCache call.
     */
    private UpdateAppRequest appInput;
    private MutableLiveData<UpdateModel> updateLiveData;
    private MutableLiveData<AppResponse> responseLiveData;
    private final MergedLiveData<UpdateModel> updateTrigger;
    private MutableLiveData<UpdateAppState> stateLiveData;
    private final MergedLiveData<UpdateAppState> stateTrigger;


    @Inject
    public UpdateAppViewModel(CheckUpdateUseCase updateAppUserCase, CacheRefreshTask initCacheUserCase) {
        this.updateAppUseCase = updateAppUserCase;
        this.initCacheUseCase = initCacheUserCase;
        this.appInput = new UpdateAppRequest();
        this.updateLiveData = new MutableLiveData<>();
        this.responseLiveData = new MutableLiveData<>();
        this.stateLiveData = new MutableLiveData<>();
        this.updateTrigger = new MergedLiveData<>(this.updateLiveData, this.responseLiveData);
        this.stateTrigger = new MergedLiveData<>(this.stateLiveData, this.responseLiveData);
    }

    public void updateApp(UpdateAppInput updateAppInput) {
        // The caller's input is passed straight to the use case and not stored here.
        this.updateAppUseCase.subscribe(updateAppInput, this.updateTrigger);
    }

    public MutableLiveData<UpdateModel> getUpdateLiveData() {
        return this.updateLiveData;
    }

    public MutableLiveData<UpdateAppState> getStateLiveData() {
        return this.stateLiveData;
    }

    public MutableLiveData<AppResponse> getResponseLiveData() {
        return this.responseLiveData;
    }

    public void initCache() {
        // Results land in stateLiveData, and responses go to the shared responseLiveData.
        this.initCacheUseCase.subscribe(this.appInput, this.stateTrigger);
    }
}
