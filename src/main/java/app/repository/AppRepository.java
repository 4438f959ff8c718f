/*
 * A thin wrapper that hands the uri to ApiAppService.checkUpdate and returns its Observable
 * unchanged. Subscribing and choosing threads stay with the caller.
 */
package app.repository;

import com.app.data.model.UpdateModel;
import com.app.data.repository.app.ApiAppService;

import io.reactivex.Observable;

/**
 * Asks the update server about a newer app.
 */
public final class AppRepository {
  public final ApiAppService apiAppService;

  public AppRepository(ApiAppService apiAppService) {
    this.apiAppService = apiAppService;
  }

  public final Observable<UpdateModel> checkUpdate(String uri) {
    return this.apiAppService.checkUpdate(uri);
  }
}
