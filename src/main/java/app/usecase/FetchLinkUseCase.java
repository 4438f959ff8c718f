/*
 * Use case that resolves a movie link through the IPTV repository and passes on the repository's
 * AppResult observable unchanged.
 */
package app.usecase;

import app.data.IptvRepository;
import com.app.data.model.LinkModel;
import com.app.domain.entity.AppResult;
import app.core.UseCase;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class FetchLinkUseCase extends UseCase<LinkRequest, AppResult<LinkModel>> {
    public final IptvRepository apiRepository;

    @Inject
    public FetchLinkUseCase(IptvRepository apiRepository) {
        super();
        Intrinsics.checkNotNullParameter(apiRepository, "apiRepository");
        this.apiRepository = apiRepository;
    }

    @Override
    public io.reactivex.Observable<AppResult<LinkModel>> buildUseCaseObservable(LinkRequest input) {
        Intrinsics.checkNotNullParameter(input, "input");
        LinkModel link = input.getLink();
        // LinkRequest allows a null link, and its no-argument constructor sets one; a null link
        // throws here before the repository is reached.
        Intrinsics.checkNotNull(link);
        return this.apiRepository.resolveMovieLink(link);
    }
}
