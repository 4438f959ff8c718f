/*
 * Pages one package's channels out of ContextService. fetchPage turns page and size into a row
 * offset, picks one of three queries (search, group filter or all) and wraps the list in a
 * successful result. The single PackageInput that getPageInput returns holds the package id, group
 * and query. refresh reuses that same input to load group names into titlesLiveData, paired with
 * the inherited response LiveData.
 */
package app.viewmodel;

import app.input.PageInput;
import app.livedata.MergedLiveData;
import app.service.ContextService;
import app.usecase.FavoriteUseCase;
import app.usecase.GroupNamesUseCase;
import app.usecase.ListUseCase;
import app.util.ResultHelper;
import com.app.data.model.NMVideoModel;
import com.app.domain.entity.AppResult;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import androidx.lifecycle.MutableLiveData;

/**
 * The M3U channels of one package, read from the database, with its group names for the filter.
 */
public final class VideoListViewModel extends FavoritePageViewModel<ContextService> {
    private final GroupNamesUseCase groupNamesUseCase;
    /**
     * getPageInput hands out this same object, so whatever a caller sets on it is what refresh
     * reads.
     */
    private final PackageInput pageInput;
    private MutableLiveData<ArrayList<String>> titlesLiveData;
    private final MergedLiveData<ArrayList<String>> titlesTrigger;

    @Inject
    public VideoListViewModel(GroupNamesUseCase groupNamesUseCase, ListUseCase<NMVideoModel, ContextService> listUseCase, FavoriteUseCase favoriteUseCase) {
        super(listUseCase, favoriteUseCase);
        this.groupNamesUseCase = groupNamesUseCase;
        // id is the package, uri the group filter (null for all groups).
        this.pageInput = new PackageInput();
        this.titlesLiveData = new MutableLiveData<>();
        // Group names share the inherited response LiveData, so their status shows up alongside
        // the list's.
        this.titlesTrigger = new MergedLiveData<>(this.titlesLiveData, getResponseLiveData());
    }

    @Override
    public PageInput getPageInput() {
        return this.pageInput;
    }

    public MutableLiveData<ArrayList<String>> getTitlesLiveData() {
        return this.titlesLiveData;
    }

    public void refresh() {
        this.groupNamesUseCase.subscribe(this.pageInput, this.titlesTrigger);
    }

    @Override
    public Observable<AppResult<NMVideoModel>> fetchPage(ContextService contextService, PageInput pageInput) {
        // The cast assumes the input is a PackageInput; any other PageInput type throws
        // ClassCastException here.
        PackageInput input = (PackageInput) pageInput;
        // Pages 0 and 1 both start at row 0.
        int offset = Math.max(input.getPage() - 1, 0) * input.getSize();
        // The offset is computed before the lambda. For example, page 3 with size 20 gives offset
        // 40, which covers rows 40 to 59.
        return ResultHelper.Companion.create(() -> {
            ArrayList<NMVideoModel> videos;
            String query = input.getQuery();
            // A non-empty query takes priority over the group filter. It is wrapped in % on both
            // sides, so news becomes %news%.
            if (query != null && query.length() > 0) {
                videos = contextService.searchMovies(input.getId(), offset, input.getSize(), "%" + query + "%");
            } else if (input.getUri() != null) {
                videos = contextService.getMoviesByGroup(input.getId(), offset, input.getSize(), input.getUri());
            } else {
                videos = contextService.getMovies(input.getId(), offset, input.getSize());
            }
            // The status is always the OK constant, so an empty list is still reported as success.
            return new AppResult<NMVideoModel>(AppResult.STATUS_RESULT_ONLINE_OK, "Success", videos);
        });
    }
}
