/*
 * Use case that inserts only the bundle of a BundleWithModelsInput and emits the Long that the
 * repository's insertBundle returns; the models list is not read. The insert runs in a local
 * Function0 that ResultHelper turns into the Observable.
 */
package app.usecase;

import app.service.ContextService;
import app.core.UseCase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.ResultHelper;

import javax.inject.Inject;

public final class InsertBundleUseCase extends UseCase<BundleWithModelsInput, Long> {
    public final ContextService dbRepository;

    @Inject
    public InsertBundleUseCase(ContextService dbRepository) {
        super();
        Intrinsics.checkNotNullParameter(dbRepository, "dbRepository");
        this.dbRepository = dbRepository;
    }

    @Override
    public io.reactivex.Observable<Long> buildUseCaseObservable(BundleWithModelsInput input) {
        Intrinsics.checkNotNullParameter(input, "input");

        final class InsertBundleAction extends Lambda implements Function0 {
            InsertBundleAction() {
                super(0);
            }

            public final long saveBundle() {
                return InsertBundleUseCase.getDbRepository(InsertBundleUseCase.this).insertBundle(input.getBundle());
            }

            @Override
            public Object invoke() {
                // Boxes the long from saveBundle into the Object that Function0 returns.
                return saveBundle();
            }
        }

        return ResultHelper.Companion.create(new InsertBundleAction());
    }

    /**
     * Static accessor the local action uses to reach the repository.
     */
    public static final ContextService getDbRepository(InsertBundleUseCase insertBundleUseCase) {
        return insertBundleUseCase.dbRepository;
    }
}
