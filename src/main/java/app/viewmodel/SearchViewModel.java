/*
 * Searches movies page by page, with favorite support inherited from FavoritePageViewModel.
 * fetchPage passes the page input's page, size and query to getMovies.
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

public final class SearchViewModel extends FavoritePageViewModel<IptvRepository> {
    @Inject
    public SearchViewModel(ListUseCase<NMVideoModel, IptvRepository> listUseCase, FavoriteUseCase favoriteUseCase) {
        super(listUseCase, favoriteUseCase);
    }

    @Override
    public Observable<AppResult<NMVideoModel>> fetchPage(IptvRepository iptvRepository, PageInput pageInput) {
        // The query is read from the page input when the page is fetched; it starts as null in the
        // default VideoPageInput.
        return iptvRepository.getMovies(pageInput.getPage(), pageInput.getSize(), pageInput.getQuery());
    }
}
