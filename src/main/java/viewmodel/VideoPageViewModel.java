/*
 * Gives the favourite-aware page view model its data source. fetchPage forwards the page input's
 * page, size and query to IptvRepository.getRecentMovies, while the two injected use cases go to
 * the superclass.
 */
package viewmodel;

import app.data.IptvRepository;
import app.input.PageInput;
import app.usecase.FavoriteUseCase;
import app.usecase.ListUseCase;
import app.viewmodel.FavoritePageViewModel;
import com.app.data.model.NMVideoModel;
import com.app.domain.entity.AppResult;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Newest videos, or a search among them when the page input has a query.
 */
public final class VideoPageViewModel extends FavoritePageViewModel<IptvRepository> {
    @Inject
    public VideoPageViewModel(ListUseCase<NMVideoModel, IptvRepository> listUseCase, FavoriteUseCase favoriteUseCase) {
        super(listUseCase, favoriteUseCase);
    }

    @Override
    public Observable<AppResult<NMVideoModel>> fetchPage(IptvRepository iptvRepository, PageInput pageInput) {
        // Only page, size and query are read, so any PageInput works here without a cast.
        return iptvRepository.getRecentMovies(pageInput.getPage(), pageInput.getSize(), pageInput.getQuery());
    }
}
