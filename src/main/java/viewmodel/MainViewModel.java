/*
 * Keeps one request object and one result LiveData per job. Each public action fills its request
 * and subscribes the matching use case with a MergedLiveData built over that job's result
 * LiveData. The link and refresh jobs are both given the same dialogResponse, while the view count
 * gets null for it. The three use cases stay alive across calls and are disposed together in
 * onCleared.
 */
package viewmodel;

import app.input.UpdateAppRequest;
import app.input.UpdateAppState;
import app.livedata.MergedLiveData;
import app.usecase.ApiRequestUseCase;
import app.usecase.FetchLinkUseCase;
import app.usecase.LinkRequest;
import app.usecase.M3uCacheResetTask;
import app.usecase.TypedIdParams;
import arch.BaseViewModel;
import com.app.data.model.BaseModel;
import com.app.data.model.LinkModel;
import com.app.domain.entity.AppResponse;
import com.app.domain.entity.AppResult;

import javax.inject.Inject;

import androidx.lifecycle.MutableLiveData;

/**
 * The main screen's jobs: resolve a play link on the server, count a view, and reset the cached
 * content after the package changes.
 */
public final class MainViewModel extends BaseViewModel {
    private final FetchLinkUseCase fetchLinkUseCase;
    private final M3uCacheResetTask cacheResetTask;
    private final ApiRequestUseCase viewCountUseCase;
    private final LinkRequest linkRequest;
    private final TypedIdParams viewCountRequest;
    private final UpdateAppRequest refreshRequest;
    private MutableLiveData<AppResult<LinkModel>> linkResult;
    private MutableLiveData<AppResult<BaseModel>> viewCountResult;
    private MutableLiveData<UpdateAppState> refreshResult;
    private MutableLiveData<AppResponse> dialogResponse;
    private final MergedLiveData<AppResult<LinkModel>> linkTrigger;
    private final MergedLiveData<AppResult<BaseModel>> viewCountTrigger;
    private final MergedLiveData<UpdateAppState> refreshTrigger;

    @Inject
    public MainViewModel(FetchLinkUseCase fetchLinkUseCase, M3uCacheResetTask cacheResetTask, ApiRequestUseCase viewCountUseCase) {
        this.fetchLinkUseCase = fetchLinkUseCase;
        this.cacheResetTask = cacheResetTask;
        this.viewCountUseCase = viewCountUseCase;
        // Request objects are built once and changed by each call, not rebuilt per call.
        this.linkRequest = new LinkRequest();
        // type 1: one view
        this.viewCountRequest = new TypedIdParams();
        this.refreshRequest = new UpdateAppRequest();
        this.linkResult = new MutableLiveData<>();
        this.viewCountResult = new MutableLiveData<>();
        this.refreshResult = new MutableLiveData<>();
        this.dialogResponse = new MutableLiveData<>();
        // The link and refresh triggers receive the same dialogResponse instance, so
        // getDialogResponse observers see state from both jobs.
        this.linkTrigger = new MergedLiveData<>(this.linkResult, this.dialogResponse);
        // The view count runs in the background, so its state does not reach the dialog.
        this.viewCountTrigger = new MergedLiveData<>(this.viewCountResult, null, 2, null);
        this.refreshTrigger = new MergedLiveData<>(this.refreshResult, this.dialogResponse);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Each use case is disposed after the base class has done its own clearing.
        this.fetchLinkUseCase.dispose();
        this.cacheResetTask.dispose();
        this.viewCountUseCase.dispose();
    }

    /**
     * The getters return the held LiveData objects themselves, so observers and the triggers share
     * one instance each.
     */
    public MutableLiveData<AppResult<LinkModel>> getLinkResult() {
        return this.linkResult;
    }

    public MutableLiveData<AppResult<BaseModel>> getViewCountResult() {
        return this.viewCountResult;
    }

    public MutableLiveData<UpdateAppState> getRefreshResult() {
        return this.refreshResult;
    }

    public MutableLiveData<AppResponse> getDialogResponse() {
        return this.dialogResponse;
    }

    public void decryptLink(LinkModel linkModel) {
        // The link is set before subscribing, because subscribe receives this same request object.
        this.linkRequest.setLink(linkModel);
        this.fetchLinkUseCase.subscribe(this.linkRequest, this.linkTrigger);
    }

    public void updateViewCount(long movieId) {
        // The movie id goes into the single TypedIdParams instance; nothing else in it is changed
        // here.
        this.viewCountRequest.setId(movieId);
        this.viewCountUseCase.subscribe(this.viewCountRequest, this.viewCountTrigger);
    }

    public void refresh() {
        // Each refresh subscribes with the same UpdateAppRequest, unchanged since construction.
        this.cacheResetTask.subscribe(this.refreshRequest, this.refreshTrigger);
    }
}
