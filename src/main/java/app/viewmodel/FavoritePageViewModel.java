/*
 * Base for video list screens that can also toggle favorites. Paging comes from BasePageViewModel
 * with a VideoPageInput that starts at page 0 and size 21. Favorite changes go through one
 * FavoriteUseCase, whose results are merged into favoriteLiveData. Subclasses supply fetchPage,
 * and onCleared disposes the favorite use case after the base clean-up.
 */
package app.viewmodel;

import app.base.BaseRepository;
import app.input.PageInput;
import app.livedata.MergedLiveData;
import app.usecase.FavoriteParams;
import app.usecase.FavoriteUseCase;
import app.usecase.ListUseCase;
import com.app.data.model.NMVideoModel;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

public abstract class FavoritePageViewModel<R extends BaseRepository> extends BasePageViewModel<NMVideoModel, R> {
    private MutableLiveData<NMVideoModel> favoriteLiveData;
    private final FavoriteUseCase favoriteUseCase;
    private final MergedLiveData<NMVideoModel> favoriteResult;
    /**
     * One request object is reused and overwritten by every setFavorite call.
     */
    private final FavoriteParams favoriteRequest;
    private PageInput pageInput;

    public FavoritePageViewModel(ListUseCase<NMVideoModel, R> listUseCase, FavoriteUseCase favoriteUseCase) {
        super(listUseCase);
        this.favoriteUseCase = favoriteUseCase;
        this.favoriteRequest = new FavoriteParams(null, false, 3, null);
        this.favoriteLiveData = new MutableLiveData<>();
        this.favoriteResult = new MergedLiveData<>(this.favoriteLiveData, null, 2, null);
        this.pageInput = new VideoPageInput(0, 0, null, 0, 15, null);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.favoriteUseCase.dispose();
    }

    @Override
    public PageInput getPageInput() {
        return this.pageInput;
    }

    public MutableLiveData<NMVideoModel> getFavoriteLiveData() {
        return this.favoriteLiveData;
    }

    public MutableLiveData<NMVideoModel> getVideoLiveData() {
        // Returns the same live data object as getFavoriteLiveData.
        return this.favoriteLiveData;
    }

    public void setFavorite(NMVideoModel video, boolean favorite) {
        this.favoriteRequest.setModel(video);
        this.favoriteRequest.setFavorite(favorite);
        // The result reaches favoriteLiveData through favoriteResult, which the constructor built
        // around it.
        this.favoriteUseCase.subscribe(this.favoriteRequest, this.favoriteResult);
    }

    public int setFavoriteById(ArrayList<NMVideoModel> videos, Long id, boolean favorite) {
        // Passes the list, id and flag straight to the use case and returns its int unchanged.
        return this.favoriteUseCase.setFavoriteById(videos, id, favorite);
    }

    public void updateFavorites(ArrayList<NMVideoModel> videos) {
        this.favoriteUseCase.refreshFavorites(videos);
    }

    public void setVideos(ArrayList<NMVideoModel> videos) {
        // Does nothing beyond updateFavorites; the list itself is not stored here.
        updateFavorites(videos);
    }
}
