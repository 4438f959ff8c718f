/*
 * Toggles the favorite state of a single video outside any paged list. setFavorite fills a reused
 * request and subscribes the favorite use case, whose result is merged into favoriteLiveData for
 * observers. onCleared disposes that use case.
 */
package app.viewmodel;

import app.livedata.MergedLiveData;
import app.usecase.FavoriteParams;
import app.usecase.FavoriteUseCase;
import com.app.data.model.NMVideoModel;

import javax.inject.Inject;

import androidx.lifecycle.MutableLiveData;
import arch.BaseViewModel;

public final class FavoriteViewModel extends BaseViewModel {
    private final FavoriteUseCase favoriteUseCase;
    private MutableLiveData<NMVideoModel> favoriteLiveData;
    private final MergedLiveData<NMVideoModel> favoriteResult;
    /**
     * Shared by every setFavorite call; each call overwrites its model and flag before
     * subscribing.
     */
    private final FavoriteParams favoriteRequest;

    @Inject
    public FavoriteViewModel(FavoriteUseCase favoriteUserCase) {
        this.favoriteUseCase = favoriteUserCase;
        this.favoriteLiveData = new MutableLiveData<>();
        this.favoriteResult = new MergedLiveData<>(this.favoriteLiveData, null, 2, null);
        this.favoriteRequest = new FavoriteParams(null, false, 3, null);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.favoriteUseCase.dispose();
    }

    public MutableLiveData<NMVideoModel> getFavoriteLiveData() {
        return this.favoriteLiveData;
    }

    public void setFavorite(NMVideoModel video, boolean favorite) {
        this.favoriteRequest.setModel(video);
        this.favoriteRequest.setFavorite(favorite);
        // favoriteResult wraps favoriteLiveData, so observers see the outcome there.
        this.favoriteUseCase.subscribe(this.favoriteRequest, this.favoriteResult);
    }
}
