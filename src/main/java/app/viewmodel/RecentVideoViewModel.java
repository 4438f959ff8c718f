/*
 * Pages through all movies, with favorite support inherited from FavoritePageViewModel. fetchPage
 * maps the page input's page, size and query onto getAllMovies.
 */
package app.viewmodel;

import io.reactivex.Observable;
import app.data.IptvRepository;
import app.input.PageInput;
import app.usecase.FavoriteUseCase;
import app.usecase.ListUseCase;
import com.app.data.model.NMVideoModel;
import com.app.domain.entity.AppResult;

import javax.inject.Inject;

public final class RecentVideoViewModel extends FavoritePageViewModel<IptvRepository> {
    @Inject
    public RecentVideoViewModel(ListUseCase<NMVideoModel, IptvRepository> listUseCase, FavoriteUseCase favoriteUseCase) {
        super(listUseCase, favoriteUseCase);
    }

    @Override
    public Observable<AppResult<NMVideoModel>> fetchPage(IptvRepository iptvRepository, PageInput pageInput) {
        // With the default VideoPageInput, this starts at page 0 with size 21 and no query.
        return iptvRepository.getAllMovies(pageInput.getPage(), pageInput.getSize(), pageInput.getQuery());
    }
}
