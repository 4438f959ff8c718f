/*
 * Supplies series as the page data of the paging base class: fetchPage forwards the page number,
 * page size and search query from PageInput to IptvRepository.getSeries, so paging and search both
 * happen in the repository.
 */
package app.viewmodel;

import app.data.IptvRepository;
import app.input.PageInput;
import app.usecase.ListUseCase;
import com.app.data.model.NMSeriesModel;
import com.app.domain.entity.AppResult;

import io.reactivex.Observable;

import javax.inject.Inject;

public final class SeriesViewModel extends BasePageViewModel<NMSeriesModel, IptvRepository> {
    @Inject
    public SeriesViewModel(ListUseCase<NMSeriesModel, IptvRepository> listUseCase) {
        super(listUseCase);
    }

    @Override
    public Observable<AppResult<NMSeriesModel>> fetchPage(IptvRepository iptvRepository, PageInput pageInput) {
        return iptvRepository.getSeries(pageInput.getPage(), pageInput.getSize(), pageInput.getQuery());
    }
}
