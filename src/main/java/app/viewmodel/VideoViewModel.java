/*
 * Pages through the movies of one genre, with favorite support inherited from
 * FavoritePageViewModel. fetchPage passes the genre id from the VideoPageInput, along with page,
 * size and query, to getMoviesOfGenre.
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

public final class VideoViewModel extends FavoritePageViewModel<IptvRepository> {
    @Inject
    public VideoViewModel(ListUseCase<NMVideoModel, IptvRepository> pageModelUserCase, FavoriteUseCase favoriteUserCase) {
        super(pageModelUserCase, favoriteUserCase);
    }

    @Override
    public Observable<AppResult<NMVideoModel>> fetchPage(IptvRepository iptvRepository, PageInput pageInput) {
        // The cast needs a VideoPageInput, which is what getPageInput returns; that object's id
        // stays 0 until setId is called.
        return iptvRepository.getMoviesOfGenre(((VideoPageInput) pageInput).getId(), pageInput.getPage(), pageInput.getSize(), pageInput.getQuery());
    }
}
