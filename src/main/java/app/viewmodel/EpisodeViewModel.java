/*
 * Loads episode pages from the IPTV repository. The base page view model is given the list use
 * case, and fetchPage turns the page input into a getEpisodes call for one episode id.
 */
package app.viewmodel;

import io.reactivex.Observable;
import app.data.IptvRepository;
import app.input.PageInput;
import app.usecase.ListUseCase;
import com.app.data.model.NMEpisodeModel;
import com.app.domain.entity.AppResult;

import javax.inject.Inject;

public final class EpisodeViewModel extends BasePageViewModel<NMEpisodeModel, IptvRepository> {
    private PageInput pageInput = new EpisodePageInput(0, 0, null, 0, 15, null);

    @Inject
    public EpisodeViewModel(ListUseCase<NMEpisodeModel, IptvRepository> listUseCase) {
        super(listUseCase);
    }

    @Override
    public PageInput getPageInput() {
        return this.pageInput;
    }

    @Override
    public Observable<AppResult<NMEpisodeModel>> fetchPage(IptvRepository iptvRepository, PageInput pageInput) {
        // The cast needs an EpisodePageInput, which is what getPageInput returns; that object's id
        // stays 0 until setId is called.
        return iptvRepository.getEpisodes(((EpisodePageInput) pageInput).getId(), pageInput.getPage(), pageInput.getSize(), pageInput.getQuery());
    }
}
