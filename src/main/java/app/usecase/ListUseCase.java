/*
 * Loads pages of T for a screen by combining the cache use case with a pluggable RemoteSource. The
 * first page (offset 1 or less) starts from the cached list, then chooses between a server request
 * and an offline result, writes good online results back to the cache and reports to the
 * LoadMoreListener; later pages go straight to the server. configModel must be set before the
 * first page and remoteSource before any server request, and setConfigModel and setLoadFromBegin
 * copy their values into the cache use case so both agree.
 */
package app.usecase;

import com.app.domain.entity.AppResult;

import java.util.ArrayList;

import javax.inject.Inject;

import app.ui.base.FragmentConfig;
import app.input.PageInput;
import app.core.UseCase;
import app.base.BaseRepository;
import app.listener.LoadMoreListener;

public final class ListUseCase<T, R extends BaseRepository> extends UseCase<PageInput, AppResult<T>> {
  public final R repository;

  public final CacheUseCase<T> cacheUserCase;

  public FragmentConfig configModel;

  /**
   * Only matters when the cache is empty: then a pull to refresh still asks the server.
   */
  public boolean pullToRefresh;

  /**
   * Optional; when null, results are still emitted, but no listener call is made.
   */
  public LoadMoreListener<T> observerCache;

  public boolean loadFromBegin;

  public RemoteSource<T, R> remoteSource;

  @Inject
  public ListUseCase(R appRepository, CacheUseCase<T> cacheUserCase) {
    this.repository = appRepository;
    this.cacheUserCase = cacheUserCase;
  }

  public final FragmentConfig getConfigModel() {
    return this.configModel;
  }

  public final void setConfigModel(FragmentConfig fragmentConfig) {
    this.configModel = fragmentConfig;
    this.cacheUserCase.setConfigModel(fragmentConfig);
  }

  public final boolean isPullToRefresh() {
    return this.pullToRefresh;
  }

  public final void setPullToRefresh(boolean pullToRefresh) {
    this.pullToRefresh = pullToRefresh;
  }

  public final LoadMoreListener<T> getObserverCache() {
    return this.observerCache;
  }

  public final void setObserverCache(LoadMoreListener<T> loadMoreListener) {
    this.observerCache = loadMoreListener;
  }

  public final boolean isLoadFromBegin() {
    return this.loadFromBegin;
  }

  public final void setLoadFromBegin(boolean loadFromBegin) {
    this.loadFromBegin = loadFromBegin;
    this.cacheUserCase.setLoadFromBegin(loadFromBegin);
  }

  public final RemoteSource<T, R> getRemoteSource() {
    return this.remoteSource;
  }

  public final void setRemoteSource(RemoteSource<T, R> remoteSource) {
    this.remoteSource = remoteSource;
  }

  /**
   * Supplies the server request for one page, given this use case's repository.
   */
  public interface RemoteSource<T, R extends BaseRepository> {
    io.reactivex.Observable<AppResult<T>> getListModelFromServer(R repository, PageInput pageInput);
  }

  @Override
  public void dispose() {
    super.dispose();
    // The inner cache use case is disposed together with this one.
    this.cacheUserCase.dispose();
  }

  @Override
  public io.reactivex.Observable<AppResult<T>> buildUseCaseObservable(PageInput input) {
    io.reactivex.Observable<AppResult<T>> observable;
    if (input.getOffset() <= 1) {
      // Synced again just before the read, so the cache decision uses the current config and flag
      // even if the cache use case was changed directly.
      this.cacheUserCase.setConfigModel(this.configModel);
      this.cacheUserCase.setLoadFromBegin(this.loadFromBegin);
      io.reactivex.Observable<ArrayList<T>> cached = this.cacheUserCase.buildUseCaseObservable(input);
      observable = cached.flatMap(it -> ListUseCase.loadOfflineOrRemote(this, input, it))
          .doOnNext(it -> ListUseCase.handleResult(this, it))
          .doOnError(error -> ListUseCase.handleError(this, error));
    }
    else {
      // Pages after the first skip the cache and are never written back to it.
      observable = this.remoteSource.getListModelFromServer(this.repository, input)
          .doOnNext(result -> ListUseCase.notifyLoadMore(this, input, result));
    }
    return observable;
  }

  public static final <T, R extends BaseRepository> io.reactivex.ObservableSource<AppResult<T>> loadOfflineOrRemote(
      ListUseCase<T, R> useCase, PageInput pageInput, ArrayList<T> cachedList) {
    io.reactivex.Observable<AppResult<T>> observable = null;
    int size = cachedList.size();
    FragmentConfig config = useCase.getConfigModel();
    // Example: online, loadFromBegin false, pullToRefresh true, 3 cached items and alwaysUpdate
    // false give no server request, so the 3 items come back as an offline result; with 0 cached
    // items the server is asked, provided the network is on.
    if (!config.isOfflineData()
        && (useCase.isLoadFromBegin() || (useCase.isPullToRefresh() && size == 0)
            || config.isAlwaysUpdateWhenOnline())
        && config.isNetworkOn()) {
      observable = useCase.getRemoteSource().getListModelFromServer(useCase.repository, pageInput);
    }
    if (observable == null) {
      // no remote request: deliver the cached list as an offline result
      AppResult<T> result = new AppResult<>(AppResult.STATUS_RESULT_OFFLINE, "Offline", (ArrayList<T>) null);
      result.setDatas(cachedList);
      observable = io.reactivex.Observable.just(result);
    }
    return observable;
  }

  public static final <T, R extends BaseRepository> void handleResult(ListUseCase<T, R> useCase,
      AppResult<T> result) {
    // Only a non-empty online success replaces the cached list, and only when cache reading is
    // allowed and the type is above 0, the same gate CacheUseCase uses for reads.
    if (result.getStatus() == AppResult.STATUS_RESULT_ONLINE_OK && result.isNotEmpty()) {
      FragmentConfig config = useCase.getConfigModel();
      if (config.isAllowReadCache()) {
        if (config.getType() > 0) {
          useCase.cacheUserCase.setListCacheData(result.getDatas());
        }
      }
    } else {
      FragmentConfig config = useCase.getConfigModel();
      // Any other result without data is filled with a shallow copy of the cached list, so adding
      // or removing items in the delivered list leaves the list getCachedList returned unchanged.
      if (config.isGetFromCacheWhenNoData()) {
        ArrayList<T> modelData = result.getDatas();
        if (modelData == null || modelData.size() == 0) {
          ArrayList<T> cachedList = useCase.cacheUserCase.getCachedList();
          result.setDatas(cachedList != null ? (ArrayList<T>) cachedList.clone() : null);
        }
      }
    }
    LoadMoreListener<T> observer = useCase.getObserverCache();
    if (observer != null) {
      // Offset 0 marks the first page; the third argument is true only for an online success.
      observer.onCacheListModel(result.getDatas(), 0,
          result.getStatus() == AppResult.STATUS_RESULT_ONLINE_OK, false);
    }
  }

  public static final <T, R extends BaseRepository> void handleError(ListUseCase<T, R> useCase,
      Throwable error) {
    FragmentConfig config = useCase.getConfigModel();
    // The error still travels downstream; this step only gives the listener cached data when the
    // config asks for it.
    if (config.isGetFromCacheWhenNoData()) {
      ArrayList<T> listModels = useCase.cacheUserCase.getCachedList();
      LoadMoreListener<T> observer = useCase.getObserverCache();
      if (observer != null) {
        observer.onCacheListModel(listModels != null ? (ArrayList<T>) listModels.clone() : null, 0, false, false);
      }
    }
  }

  public static final <T, R extends BaseRepository> void notifyLoadMore(ListUseCase<T, R> useCase,
      PageInput pageInput, AppResult<T> result) {
    LoadMoreListener<T> observer = useCase.getObserverCache();
    if (observer != null) {
      // Later pages pass their own offset, with both flags true.
      observer.onCacheListModel(result.getDatas(), pageInput.getOffset(), true, true);
    }
  }
}
