/*
 * Use case that loads an M3U playlist from the input's uri into a list of local M3U models,
 * without storing anything. The load sits in a local Function0, and ResultHelper turns that action
 * into the returned Observable.
 */
package app.usecase;

import app.data.playlist.M3uPlaylistLoader;
import com.app.data.repository.database.model.LocalM3uModel;
import app.input.UpdateAppInput;
import app.core.UseCase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.ResultHelper;

import java.util.ArrayList;

import javax.inject.Inject;

public final class GetM3uBundlesUseCase extends UseCase<UpdateAppInput, ArrayList<LocalM3uModel>> {
    public final M3uPlaylistLoader m3uRepository;

    @Inject
    public GetM3uBundlesUseCase(M3uPlaylistLoader m3uRepository) {
        super();
        Intrinsics.checkNotNullParameter(m3uRepository, "m3uRepository");
        this.m3uRepository = m3uRepository;
    }

    @Override
    public io.reactivex.Observable<ArrayList<LocalM3uModel>> buildUseCaseObservable(UpdateAppInput input) {
        Intrinsics.checkNotNullParameter(input, "input");

        // This action has no fields: it reaches the input and the use case through the enclosing
        // scope.
        final class GetM3uBundlesAction extends Lambda<ArrayList<LocalM3uModel>> implements Function0<ArrayList<LocalM3uModel>> {
            GetM3uBundlesAction() {
                super(0);
            }

            @Override
            public final ArrayList<LocalM3uModel> invoke() {
                // The uri is passed on as given. An empty uri is not screened out here, while
                // M3uImportUseCase skips loading for it.
                return GetM3uBundlesUseCase.getM3uRepository(GetM3uBundlesUseCase.this).loadPlaylist(input.getUri());
            }
        }

        return ResultHelper.Companion.create(new GetM3uBundlesAction());
    }

    /**
     * Static accessor the action uses to reach the playlist loader.
     */
    public static final M3uPlaylistLoader getM3uRepository(GetM3uBundlesUseCase getM3uBundlesUseCase) {
        return getM3uBundlesUseCase.m3uRepository;
    }
}
