/*
 * Use case that deletes a bundle and its M3U items by the bundle id in an M3uImportInput. If the
 * bundle row was removed, it then recounts bundles and updates the hasPackage preference. The work
 * runs in a local Function0 handed to ResultHelper, which builds the Integer Observable; the
 * input's uri is not read.
 */
package app.usecase;

import app.storage.AppSharedPrefStorage;
import app.service.ContextService;
import app.core.UseCase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.ResultHelper;

import javax.inject.Inject;

public final class ResetBundleStateUseCase extends UseCase<M3uImportInput, Integer> {
    public final ContextService dbRepository;
    public final AppSharedPrefStorage sharedPrefStorage;

    @Inject
    public ResetBundleStateUseCase(ContextService dbRepository,
                                   AppSharedPrefStorage sharedPrefStorage) {
        super();
        Intrinsics.checkNotNullParameter(dbRepository, "dbRepository");
        Intrinsics.checkNotNullParameter(sharedPrefStorage, "sharedPrefStorage");
        this.dbRepository = dbRepository;
        this.sharedPrefStorage = sharedPrefStorage;
    }

    @Override
    public io.reactivex.Observable<Integer> buildUseCaseObservable(M3uImportInput input) {
        Intrinsics.checkNotNullParameter(input, "input");

        final class ResetBundleStateAction extends Lambda implements Function0 {
            ResetBundleStateAction() {
                super(0);
            }

            // Deletes the bundle and its items; 2 when the bundle was deleted, else 0.
            public final int resetState() {
                int updatedRows = ResetBundleStateUseCase.getDbRepository(ResetBundleStateUseCase.this).deleteBundle(input.getBundleId());
                // Items are deleted for the id whether or not a bundle row matched.
                ResetBundleStateUseCase.getDbRepository(ResetBundleStateUseCase.this).deleteM3uByBundleId(input.getBundleId());
                // Preferences change only when a bundle was removed. Deleting one of two bundles
                // leaves a count of 1 and hasPackage true; deleting the last gives 0 and false.
                if (updatedRows > 0) {
                    int numBundle = ResetBundleStateUseCase.getDbRepository(ResetBundleStateUseCase.this).countBundles();
                    ResetBundleStateUseCase.getSharedPrefStorage(ResetBundleStateUseCase.this).setHasPackage(numBundle > 0);
                }
                // The same check decides the result, so more than one deleted row still yields 2.
                return updatedRows > 0 ? 2 : 0;
            }

            @Override
            public Object invoke() {
                return resetState();
            }
        }

        return ResultHelper.Companion.create(new ResetBundleStateAction());
    }

    /**
     * Static accessors the local action uses to reach the database and the preferences.
     */
    public static final ContextService getDbRepository(ResetBundleStateUseCase resetBundleStateUseCase) {
        return resetBundleStateUseCase.dbRepository;
    }

    public static final AppSharedPrefStorage getSharedPrefStorage(ResetBundleStateUseCase resetBundleStateUseCase) {
        return resetBundleStateUseCase.sharedPrefStorage;
    }
}
