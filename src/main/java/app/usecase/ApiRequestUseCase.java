/*
 * Sends a typed id to the repository's movie-view update and returns the repository's Observable
 * unchanged as this use case's result.
 */
package app.usecase;

import com.app.data.model.BaseModel;
import com.app.domain.entity.AppResult;

import javax.inject.Inject;

import app.core.UseCase;
import app.data.IptvRepository;

public final class ApiRequestUseCase extends UseCase<TypedIdParams, AppResult<BaseModel>> {
  public final IptvRepository apiRepository;

  @Inject
  public ApiRequestUseCase(IptvRepository apiRepository) {
    this.apiRepository = apiRepository;
  }

  @Override
  public io.reactivex.Observable<AppResult<BaseModel>> buildUseCaseObservable(TypedIdParams typedIdParams) {
    return this.apiRepository.updateMovieView(typedIdParams.getId(), typedIdParams.getType());
  }
}
