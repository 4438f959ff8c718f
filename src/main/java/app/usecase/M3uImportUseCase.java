/*
 * Use case that replaces a bundle's stored M3U items with those loaded from a playlist uri. A
 * local Function0 holding the input and the use case loads the playlist, deletes the bundle's old
 * items, tags each new item with the bundle id and inserts it. ResultHelper builds the returned
 * Observable from that action, and it emits 1 or 0.
 */
package app.usecase;

import app.data.playlist.M3uPlaylistLoader;
import com.app.data.repository.database.model.LocalM3uModel;
import app.service.ContextService;
import app.core.UseCase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.ResultHelper;

import java.util.ArrayList;

import javax.inject.Inject;

public final class M3uImportUseCase extends UseCase<M3uImportInput, Integer> {
    public final M3uPlaylistLoader m3uRepository;
    public final ContextService dbRepository;

    @Inject
    public M3uImportUseCase(M3uPlaylistLoader m3uRepository, ContextService dbRepository) {
        super();
        Intrinsics.checkNotNullParameter(m3uRepository, "m3uRepository");
        Intrinsics.checkNotNullParameter(dbRepository, "dbRepository");
        this.m3uRepository = m3uRepository;
        this.dbRepository = dbRepository;
    }

    @Override
    public io.reactivex.Observable<Integer> buildUseCaseObservable(M3uImportInput input) {
        Intrinsics.checkNotNullParameter(input, "input");

        final class ImportM3uModelsAction extends Lambda implements Function0 {
            final M3uImportInput actionInput;
            final M3uImportUseCase useCase;

            ImportM3uModelsAction(M3uImportInput m3uImportInput, M3uImportUseCase importUseCase) {
                super(0);
                this.actionInput = m3uImportInput;
                this.useCase = importUseCase;
            }

            // Replaces the bundle's items with the loaded playlist; 1 if any item was stored, else 0.
            public final int importModels() {
                ArrayList<LocalM3uModel> list;
                // An empty uri skips loading, leaving list null so that nothing is deleted or
                // inserted.
                if (this.actionInput.getUri().length() > 0) {
                    list = M3uImportUseCase.getM3uRepository(this.useCase).loadPlaylist(this.actionInput.getUri());
                } else {
                    list = null;
                }

                // size is 0 both for a null list and for an empty one.
                int size = list == null ? 0 : list.size();
                int storedCount = 0;
                // Old items are deleted only when the new list is non-empty and the bundle id is
                // positive. With bundle id 0, or with an empty playlist, the stored items stay as
                // they are.
                if (size > 0 && this.actionInput.getBundleId() > 0) {
                    M3uImportUseCase.getDbRepository(this.useCase).deleteM3uByBundleId(this.actionInput.getBundleId());
                    Intrinsics.checkNotNull(list);
                    for (LocalM3uModel item : list) {
                        // Sets the bundle id on the loaded model objects themselves before each
                        // insert.
                        item.setBundleId(this.actionInput.getBundleId());
                        Intrinsics.checkNotNullExpressionValue(item, "item");
                        // Only inserts that return a positive value are counted.
                        if (M3uImportUseCase.getDbRepository(this.useCase).insertM3u(item) > 0) {
                            storedCount++;
                        }
                    }
                }
                // The count becomes a flag: 5 of 8 items stored gives 1, and none stored gives 0,
                // even after the old items were deleted.
                return storedCount <= 0 ? 0 : 1;
            }

            @Override
            public Object invoke() {
                return importModels();
            }
        }

        return ResultHelper.Companion.create(new ImportM3uModelsAction(input, this));
    }

    /**
     * Static accessors the action uses to reach the two repositories.
     */
    public static final ContextService getDbRepository(M3uImportUseCase m3uImportUseCase) {
        return m3uImportUseCase.dbRepository;
    }

    public static final M3uPlaylistLoader getM3uRepository(M3uImportUseCase m3uImportUseCase) {
        return m3uImportUseCase.m3uRepository;
    }
}
