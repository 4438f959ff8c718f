/*
 * Fetches the package for an update input by passing its uri to the remote source and returning
 * that source's Observable unchanged.
 */
package app.usecase;

import com.app.data.model.PackageModel;
import com.app.domain.entity.AppResult;

import javax.inject.Inject;

import app.input.UpdateAppInput;
import app.core.UseCase;
import app.remote.PackageRemoteSource;

public final class PackageUseCase extends UseCase<UpdateAppInput, AppResult<PackageModel>> {
  public final PackageRemoteSource bundleRepos;

  @Inject
  public PackageUseCase(PackageRemoteSource bundleRepos) {
    this.bundleRepos = bundleRepos;
  }

  @Override
  public io.reactivex.Observable<AppResult<PackageModel>> buildUseCaseObservable(UpdateAppInput updateAppInput) {
    return this.bundleRepos.fetchApp(updateAppInput.getUri());
  }
}
