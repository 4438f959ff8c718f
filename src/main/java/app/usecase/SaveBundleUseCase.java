/*
 * Use case that stores a new bundle together with its M3U items. A local Function0 holding the
 * input and the use case inserts the bundle, then puts the returned id on each item that has a
 * non-empty uri and inserts that item. ResultHelper turns the action into the returned Observable
 * of the stored-item count.
 */
package app.usecase;

import com.app.data.repository.database.model.LocalM3uModel;
import app.service.ContextService;
import app.core.UseCase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.ResultHelper;

import java.util.ArrayList;

import javax.inject.Inject;

public final class SaveBundleUseCase extends UseCase<BundleWithModelsInput, Long> {
    public final ContextService dbRepository;

    @Inject
    public SaveBundleUseCase(ContextService dbRepository) {
        super();
        Intrinsics.checkNotNullParameter(dbRepository, "dbRepository");
        this.dbRepository = dbRepository;
    }

    @Override
    public io.reactivex.Observable<Long> buildUseCaseObservable(BundleWithModelsInput input) {
        Intrinsics.checkNotNullParameter(input, "input");

        final class SaveBundleModelsAction extends Lambda implements Function0 {
            final BundleWithModelsInput actionInput;
            final SaveBundleUseCase useCase;

            SaveBundleModelsAction(BundleWithModelsInput bundleWithModelsInput, SaveBundleUseCase saveBundleUseCase) {
                super(0);
                this.actionInput = bundleWithModelsInput;
                this.useCase = saveBundleUseCase;
            }

            // Inserts the bundle, then its items that have a uri; returns how many items were stored.
            public final long saveModels() {
                long count = 0L;
                ArrayList<LocalM3uModel> models = this.actionInput.getModels();
                // With a null models list nothing is written, not even the bundle, and the result
                // is 0.
                if (models != null) {
                    long pkgId = SaveBundleUseCase.getDbRepository(this.useCase).insertBundle(this.actionInput.getBundle());
                    // A non-positive value from insertBundle counts as failure: no items are
                    // inserted and 0 is returned, although the bundle insert has already run.
                    if (pkgId > 0) {
                        for (LocalM3uModel item : models) {
                            boolean hasUrl;
                            // A null uri and an empty uri both count as no uri, and such items are
                            // skipped without being counted.
                            if (item.getUri() != null) {
                                String url = item.getUri();
                                Intrinsics.checkNotNull(url);
                                hasUrl = url.length() > 0;
                            } else {
                                hasUrl = false;
                            }
                            if (hasUrl) {
                                // Changes the model objects in the caller's list.
                                item.setBundleId(pkgId);
                                Intrinsics.checkNotNullExpressionValue(item, "item");
                                if (SaveBundleUseCase.getDbRepository(this.useCase).insertM3u(item) > 0) {
                                    // Only successful inserts count; for example, 4 items, one
                                    // with an empty uri and one insert returning 0, give 2.
                                    count++;
                                }
                            }
                        }
                    }
                }
                return count;
            }

            @Override
            public Object invoke() {
                return saveModels();
            }
        }

        return ResultHelper.Companion.create(new SaveBundleModelsAction(input, this));
    }

    /**
     * Static accessor the local action uses to reach the repository.
     */
    public static final ContextService getDbRepository(SaveBundleUseCase saveBundleUseCase) {
        return saveBundleUseCase.dbRepository;
    }
}
