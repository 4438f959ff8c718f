/*
 * Reads a list of T from the cache repository slot chosen by the FragmentConfig's type, and writes
 * lists back to that slot. configModel and loadFromBegin must be set before an Observable is
 * built, since the read decision depends on both; ListUseCase sets them before each first-page
 * load.
 */
package app.usecase;

import java.util.ArrayList;

import javax.inject.Inject;

import app.cache.CacheRepository;
import app.ui.base.FragmentConfig;
import app.input.PageInput;
import app.core.UseCase;
import app.util.ResultHelper;

public final class CacheUseCase<T> extends UseCase<PageInput, ArrayList<T>> {
  public final CacheRepository cacheManager;

  /**
   * When true and the data is not offline, the cache read is skipped and an empty list is
   * produced.
   */
  public boolean loadFromBegin;

  public FragmentConfig configModel;

  @Inject
  public CacheUseCase(CacheRepository cacheManager) {
    this.cacheManager = cacheManager;
  }

  public final boolean isLoadFromBegin() {
    return this.loadFromBegin;
  }

  public final void setLoadFromBegin(boolean loadFromBegin) {
    this.loadFromBegin = loadFromBegin;
  }

  public final FragmentConfig getConfigModel() {
    return this.configModel;
  }

  public final void setConfigModel(FragmentConfig fragmentConfig) {
    this.configModel = fragmentConfig;
  }

  @Override
  public io.reactivex.Observable<ArrayList<T>> buildUseCaseObservable(PageInput input) {
    return buildObservable();
  }

  public final io.reactivex.Observable<ArrayList<T>> buildObservable() {
    // An offline config always reads the cache; otherwise the cache is read only when not loading
    // from the beginning, reading is allowed and the type is above 0. For example: online,
    // loadFromBegin false, allowReadCache true and type 0 give an empty list.
    return ResultHelper.Companion.create(() -> {
      ArrayList<T> result = null;
      FragmentConfig current = CacheUseCase.this.getConfigModel();
      if (!current.isOfflineData()) {
        if (!CacheUseCase.this.isLoadFromBegin()) {
          FragmentConfig config = CacheUseCase.this.getConfigModel();
          if (config.isAllowReadCache()) {
            if (config.getType() > 0) {
              result = CacheUseCase.this.getCachedList();
            }
          }
        }
      } else {
        result = CacheUseCase.this.getCachedList();
      }
      // A missing cache becomes an empty list, so downstream code never receives null here.
      return result == null ? new ArrayList<>() : result;
    });
  }

  public final ArrayList<T> getCachedList() {
    if (this.configModel == null) {
      return null;
    }
    int type = this.configModel.getType();
    ArrayList<T> result = this.cacheManager.getCache(type);
    if (result == null) {
      // the cache type is not loaded yet
      this.cacheManager.loadCache(type);
      // The second read can still return null, which buildObservable turns into an empty list.
      return this.cacheManager.getCache(type);
    }
    return result;
  }

  public final void setListCacheData(ArrayList<T> listModels) {
    // Without a config there is no slot type, so the list is not stored.
    if (this.configModel != null) {
      this.cacheManager.setCache(this.configModel.getType(), listModels);
    }
  }
}
