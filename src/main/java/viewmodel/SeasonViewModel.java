/*
 * Pages through the seasons of one series. fetchPage casts the page input to SeasonPageInput and
 * passes its id, page, size and query to IptvRepository.getSeasons, with the id first.
 */
package viewmodel;

import app.data.IptvRepository;
import app.input.PageInput;
import app.usecase.ListUseCase;
import app.viewmodel.BasePageViewModel;
import com.app.data.model.NMSeasonModel;
import com.app.domain.entity.AppResult;

import io.reactivex.Observable;

import javax.inject.Inject;

public final class SeasonViewModel extends BasePageViewModel<NMSeasonModel, IptvRepository> {
    /**
     * Mask 15 gives page 0, size 21, null query and id 0. The id is the series.
     */
    private PageInput pageInput = new SeasonPageInput(0, 0, null, 0, 15, null);

    @Inject
    public SeasonViewModel(ListUseCase<NMSeasonModel, IptvRepository> listUseCase) {
        super(listUseCase);
    }

    @Override
    public PageInput getPageInput() {
        return this.pageInput;
    }

    @Override
    public Observable<AppResult<NMSeasonModel>> fetchPage(IptvRepository iptvRepository, PageInput pageInput) {
        // The cast needs a SeasonPageInput, such as the one getPageInput returns; any other
        // PageInput throws ClassCastException here.
        return iptvRepository.getSeasons(((SeasonPageInput) pageInput).getId(), pageInput.getPage(), pageInput.getSize(), pageInput.getQuery());
    }
}
