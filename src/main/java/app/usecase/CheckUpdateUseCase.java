/*
 * Use case that asks the app repository for update information about the input's uri and returns
 * the repository's observable directly, without ResultHelper wrapping.
 */
package app.usecase;

import com.app.data.model.UpdateModel;
import app.input.UpdateAppInput;
import app.core.UseCase;
import kotlin.jvm.internal.Intrinsics;
import app.repository.AppRepository;

import javax.inject.Inject;

public final class CheckUpdateUseCase extends UseCase<UpdateAppInput, UpdateModel> {
       public final AppRepository apiRepository;

       @Inject
       public CheckUpdateUseCase(AppRepository apiRepository) {
          super();
          Intrinsics.checkNotNullParameter(apiRepository, "apiRepository");
          this.apiRepository = apiRepository;
       }

       @Override
       public io.reactivex.Observable<UpdateModel> buildUseCaseObservable(UpdateAppInput input) {
          // A null input fails here with a Kotlin null-parameter exception before the repository
          // is called.
          Intrinsics.checkNotNullParameter(input, "input");
          return apiRepository.checkUpdate(input.getUri());
       }
}
