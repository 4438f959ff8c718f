/*
 * Supplies genres as the page data of the paging base class: fetchPage returns the Observable from
 * IptvRepository.getGenres for whatever page is requested, so every page carries the same full
 * list.
 */
package app.viewmodel;

import app.data.IptvRepository;
import app.input.PageInput;
import app.usecase.ListUseCase;
import com.app.data.model.NMCategoryModel;
import com.app.domain.entity.AppResult;

import io.reactivex.Observable;

import javax.inject.Inject;

public final class CategoryViewModel extends BasePageViewModel<NMCategoryModel, IptvRepository> {
    @Inject
    public CategoryViewModel(ListUseCase<NMCategoryModel, IptvRepository> listUseCase) {
        super(listUseCase);
    }

    @Override
    public Observable<AppResult<NMCategoryModel>> fetchPage(IptvRepository iptvRepository, PageInput pageInput) {
        // The genre list is not paged, so the page input is not sent.
        return iptvRepository.getGenres();
    }
}
