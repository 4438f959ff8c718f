/*
 * Drives the paged home screen and lets its items be marked as favorites. Pages come from
 * getIpTvHome through the base page view model, twelve items at a time. Favorite changes go
 * through a FavoriteUseCase, reuse one request object and report into favoriteLiveData via
 * favoriteResult. The list helpers setFavoriteById and updateFavorites forward to the same use
 * case.
 */
package app.viewmodel;

import io.reactivex.Observable;
import app.data.IptvRepository;
import app.input.PageInput;
import app.livedata.MergedLiveData;
import app.usecase.FavoriteParams;
import app.usecase.FavoriteUseCase;
import app.usecase.ListUseCase;
import com.app.data.model.NMHomeModel;
import com.app.data.model.NMVideoModel;
import com.app.domain.entity.AppResult;

import java.util.ArrayList;

import javax.inject.Inject;

import androidx.lifecycle.MutableLiveData;

public final class HomeViewModel extends BasePageViewModel<NMHomeModel, IptvRepository> {
    private final FavoriteUseCase favoriteUseCase;
    private MutableLiveData<NMVideoModel> favoriteLiveData;
    private final FavoriteParams favoriteRequest;
    private final MergedLiveData<NMVideoModel> favoriteResult;

    @Inject
    public HomeViewModel(ListUseCase<NMHomeModel, IptvRepository> listUseCase, FavoriteUseCase favoriteUseCase) {
        super(listUseCase);
        this.favoriteUseCase = favoriteUseCase;
        this.favoriteLiveData = new MutableLiveData<>();
        this.favoriteRequest = new FavoriteParams(null, false, 3, null);
        this.favoriteResult = new MergedLiveData<>(this.favoriteLiveData, null, 2, null);
        // Sets the size on the page input the base class provides, so each getIpTvHome call asks
        // for 12 items.
        getPageInput().setSize(12);
    }

    @Override
    public Observable<AppResult<NMHomeModel>> fetchPage(IptvRepository iptvRepository, PageInput pageInput) {
        // The query in the page input is never sent. Only page and size reach getIpTvHome.
        return iptvRepository.getIpTvHome(pageInput.getPage(), pageInput.getSize());
    }

    public MutableLiveData<NMVideoModel> getFavoriteLiveData() {
        return this.favoriteLiveData;
    }

    public void setFavorite(NMVideoModel video, boolean favorite) {
        this.favoriteRequest.setModel(video);
        this.favoriteRequest.setFavorite(favorite);
        // Each call overwrites the shared request, and the outcome arrives in favoriteLiveData
        // through favoriteResult.
        this.favoriteUseCase.subscribe(this.favoriteRequest, this.favoriteResult);
    }

    public int setFavoriteById(ArrayList<NMVideoModel> videos, Long id, boolean favorite) {
        // Returns the use case's int unchanged.
        return this.favoriteUseCase.setFavoriteById(videos, id, favorite);
    }

    public void updateFavorites(ArrayList<NMVideoModel> videos) {
        // Hands the list to the use case to refresh its favorite state; nothing is kept here.
        this.favoriteUseCase.refreshFavorites(videos);
    }
}
