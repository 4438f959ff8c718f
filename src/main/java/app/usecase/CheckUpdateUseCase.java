package app.usecase;

import com.app.data.model.UpdateModel;
import domain.UpdateAppInput;
import domain.UseCase;
import kotlin.jvm.internal.Intrinsics;
import remote.AppRepository;

import javax.inject.Inject;

/**
 * Checks for an app update through the repository.
 */
public final class CheckUpdateUseCase extends UseCase<UpdateAppInput, UpdateModel> {
       public final AppRepository apiRepository;

       @Inject
       public CheckUpdateUseCase(AppRepository apiRepository) {
          super();
          Intrinsics.e(apiRepository, "apiRepository");
          this.apiRepository = apiRepository;
       }

       @Override
       public kc.f_2<UpdateModel> build(UpdateAppInput input) {
          Intrinsics.e(input, "input");
          // The repository call happens in build, and only the input's uri is passed on.
          return apiRepository.checkUpdate(input.getUri());
       }
}
