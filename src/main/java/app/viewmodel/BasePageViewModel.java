package app.viewmodel;

import app.base.BaseRepository;
import app.ui.base.FragmentConfig;
import app.input.PageInput;
import app.listener.LoadMoreListener;
import app.livedata.MergedLiveData;
import app.usecase.ListUseCase;
import arch.BaseViewModel;
import com.app.domain.entity.AppResponse;
import com.app.domain.entity.AppResult;

import io.reactivex.Observable;

import androidx.lifecycle.MutableLiveData;

/**
 * Paged list view model. It is the list use case's remote source: the use case asks fetchPage
 * for server pages, and every page ends up in the result LiveData.
 */
public abstract class BasePageViewModel<T, R extends BaseRepository> extends BaseViewModel implements ListUseCase.RemoteSource<T, R> {
    private final ListUseCase<T, R> listUseCase;
    private final PageInput pageInput;
    private FragmentConfig config;
    private MutableLiveData<AppResult<T>> resultLiveData;
    private MutableLiveData<AppResponse> responseLiveData;
    private final MergedLiveData<AppResult<T>> resultTrigger;

    public BasePageViewModel(ListUseCase<T, R> listUseCase) {
        this.listUseCase = listUseCase;
        // Page 0, size 21, no query. Subclasses with their own page input override getPageInput.
        this.pageInput = new PageInput(0, 21, null);
        this.resultLiveData = new MutableLiveData<>();
        this.responseLiveData = new MutableLiveData<>();
        this.resultTrigger = new MergedLiveData<>(this.resultLiveData, this.responseLiveData);
        listUseCase.setRemoteSource(this);
    }

    public abstract Observable<AppResult<T>> fetchPage(R repository, PageInput pageInput);

    @Override
    public Observable<AppResult<T>> getListModelFromServer(R repository, PageInput pageInput) {
        return fetchPage(repository, pageInput);
    }

    public PageInput getPageInput() {
        return this.pageInput;
    }

    public FragmentConfig getConfig() {
        return this.config;
    }

    public void setConfig(FragmentConfig fragmentConfig) {
        this.config = fragmentConfig;
        this.listUseCase.setConfigModel(fragmentConfig);
    }

    public MutableLiveData<AppResult<T>> getResultLiveData() {
        return this.resultLiveData;
    }

    public MutableLiveData<AppResult<T>> getResults() {
        return this.resultLiveData;
    }

    public MutableLiveData<AppResponse> getResponseLiveData() {
        return this.responseLiveData;
    }

    /**
     * The listener hears every page the list use case delivers, cached or remote.
     */
    public void setLoadMoreListener(LoadMoreListener<T> loadMoreListener) {
        this.listUseCase.setObserverCache(loadMoreListener);
    }

    /**
     * Pages 0 and 1 are the first page (cache first); later pages come from the server only.
     */
    public void loadPage(boolean loadFromBegin, boolean pullToRefresh, int page) {
        this.listUseCase.setLoadFromBegin(loadFromBegin);
        this.listUseCase.setPullToRefresh(pullToRefresh);
        getPageInput().setPage(page);
        this.listUseCase.subscribe(getPageInput(), this.resultTrigger);
    }

    public void load(boolean loadFromBegin, boolean pullToRefresh, int page) {
        loadPage(loadFromBegin, pullToRefresh, page);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.listUseCase.dispose();
    }
}
