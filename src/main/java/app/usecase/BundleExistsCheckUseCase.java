/*
 * Use case that checks whether a bundle with the input's uri is already stored in the database
 * repository and emits a Long code for the answer. The lookup sits in a local Function0 that holds
 * the input and the use case, and ResultHelper.Companion.create builds the returned Observable
 * from that action.
 */
package app.usecase;

import app.service.ContextService;
import app.input.UpdateAppInput;
import app.core.UseCase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.ResultHelper;

import javax.inject.Inject;

public final class BundleExistsCheckUseCase extends UseCase<UpdateAppInput, Long> {
    public final ContextService dbRepository;

    @Inject
    public BundleExistsCheckUseCase(ContextService dbRepository) {
        super();
        Intrinsics.checkNotNullParameter(dbRepository, "dbRepository");
        this.dbRepository = dbRepository;
    }

    @Override
    public io.reactivex.Observable<Long> buildUseCaseObservable(UpdateAppInput input) {
        Intrinsics.checkNotNullParameter(input, "input");

        // The action keeps the input and the use case in its own fields instead of reading them
        // from the enclosing scope.
        final class BundleExistsAction extends Lambda implements Function0 {
            final UpdateAppInput actionInput;
            final BundleExistsCheckUseCase useCase;

            BundleExistsAction(UpdateAppInput updateAppInput, BundleExistsCheckUseCase bundleExistsCheckUseCase) {
                super(0);
                this.actionInput = updateAppInput;
                this.useCase = bundleExistsCheckUseCase;
            }

            // -1 when a bundle with this uri is stored, -3 otherwise.
            public final long checkBundle() {
                return BundleExistsCheckUseCase.getDbRepository(this.useCase).findBundleByUri(this.actionInput.getUri()) != null ? -1L : -3L;
            }

            @Override
            public Object invoke() {
                // Boxes the long from checkBundle into the Object that Function0 returns.
                return checkBundle();
            }
        }

        return ResultHelper.Companion.create(new BundleExistsAction(input, this));
    }

    /**
     * Static accessor the local action class uses to reach the repository field.
     */
    public static final ContextService getDbRepository(BundleExistsCheckUseCase bundleExistsCheckUseCase) {
        return bundleExistsCheckUseCase.dbRepository;
    }
}
