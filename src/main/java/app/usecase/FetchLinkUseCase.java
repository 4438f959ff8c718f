package app.usecase;

import app.data.IptvRepository;
import com.app.data.model.LinkModel;
import com.app.domain.entity.AppResult;
import domain.UseCase;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class FetchLinkUseCase extends UseCase<LinkRequest, AppResult<LinkModel>> {
    public final IptvRepository apiRepository;

    @Inject
    public FetchLinkUseCase(IptvRepository apiRepository) {
        super();
        Intrinsics.e(apiRepository, "apiRepository");
        this.apiRepository = apiRepository;
    }

    @Override
    public kc.f_2<AppResult<LinkModel>> build(LinkRequest input) {
        // Unlike the deferred use cases, the repository call happens in build itself.
        Intrinsics.e(input, "input");
        IptvRepository iptvRepository = this.apiRepository;
        // The link must be set before build, since the no-arg request leaves it null.
        LinkModel link = input.getLink();
        Intrinsics.c(link);
        return iptvRepository.resolveMovieLink(link);
    }
}
