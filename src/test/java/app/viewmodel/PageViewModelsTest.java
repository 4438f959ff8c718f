/*
 * Drives the home, search, season and episode view models against the test base's server and
 * checks the AppResult each load yields. onScreen gives a view model a FragmentConfig of the type
 * the test picks, with a network flag copied from the device's current state. load then runs one
 * page request through the base's next helper on the model's result LiveData. The home test relies
 * on order across a restart: the online load comes first, then a new component is built after the
 * server stops and the network is off, and its load must answer from what the first one stored.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;

import com.app.data.model.NMEpisodeModel;
import com.app.data.model.NMHomeModel;
import com.app.data.model.NMSeasonModel;
import com.app.domain.entity.AppResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.data.ServerTestBase;
import app.ui.base.FragmentConfig;
import app.util.SystemUtils;
import di.AppComponentImpl;
import viewmodel.SeasonPageInput;
import viewmodel.SeasonViewModel;

/**
 * The paged lists of the content server, through the view models the activity graph gives the
 * screens. Expected values are those of stubs/catalogue.json.
 */
public class PageViewModelsTest extends ServerTestBase {

    /** As a screen sets it up: its config (type = cache key) knows whether the network is there. */
    private static <V extends BasePageViewModel<?, ?>> V onScreen(V viewModel, int type) {
        // The config is set before the flag because the flag is written through getConfig(); each
        // test passes its own type (13 home, 5 search, 10 seasons, 11 episodes).
        viewModel.setConfig(new FragmentConfig(type));
        // The network state is read once, here, so the home test sets up its second model only
        // after calling setNetwork(false).
        viewModel.getConfig().setNetworkAvailable(SystemUtils.instance.isNetworkAvailable(RuntimeEnvironment.getApplication()));
        return viewModel;
    }

    /**
     * The load call gets force as its first argument and the negation of force as its second; next
     * receives the result LiveData and the call that starts the request, and returns the AppResult
     * that the tests check.
     */
    private static <T> AppResult<T> load(BasePageViewModel<T, ?> viewModel, boolean force, int page) throws InterruptedException {
        return next(viewModel.getResultLiveData(), () -> viewModel.load(force, !force, page));
    }

    @Test
    public void homeLoadsOnlineThenAfterARestartWithoutNetworkComesFromTheCache() throws Exception {
        usePackage(server);
        // The first home load is not forced and asks for page 1; the later offline load is
        // compared with what this online load stored.
        AppResult<NMHomeModel> online = load(onScreen(graph.homeViewModelProvider.get(), 13), false, 1);
        assertEquals(AppResult.STATUS_RESULT_ONLINE_OK, online.getStatus());
        assertEquals("Silver Road", online.firstModel().getNewestMovies().get(0).getName());

        // With the server stopped and the network off, the second load cannot reach the server, so
        // its data can only come from what the first load stored.
        server.stop();
        setNetwork(false);
        // A component newly built by the factory gives a separate object graph, so the second
        // HomeViewModel shares no in-memory state with the first.
        AppComponentImpl restarted = (AppComponentImpl) AppComponentImpl.factory().create(RuntimeEnvironment.getApplication());
        HomeViewModel home = onScreen(graph(restarted).homeViewModelProvider.get(), 13);
        List<Boolean> heardOnline = new CopyOnWriteArrayList<>();
        // The listener records only the isOnline flag of each call, and the assertion below
        // expects exactly one call, with false.
        home.setLoadMoreListener((list, offset, isOnline, more) -> heardOnline.add(isOnline));
        AppResult<NMHomeModel> cached = load(home, true, 1);
        assertEquals(AppResult.STATUS_RESULT_OFFLINE, cached.getStatus());
        assertEquals(List.of("Night Train", "Glass River", "Falling Stars"), names(cached.firstModel().getEditorChoices()));
        assertEquals(13, cached.firstModel().getFeaturedMovies().size());
        assertEquals(List.of(false), heardOnline);
    }

    @Test
    public void aSearchIsPagedThroughItsMatches() throws Exception {
        usePackage(server);
        SearchViewModel search = onScreen(graph.searchViewModelProvider.get(), 5);
        // A size of 1 asks for one match per page, so the three loads step through the matches of
        // "ri" one page at a time.
        search.getPageInput().setQuery("ri");
        search.getPageInput().setSize(1);
        List<String> pages = new CopyOnWriteArrayList<>();
        search.setLoadMoreListener((list, offset, isOnline, more) -> pages.add(offset + " " + names(list)));
        load(search, true, 1);
        load(search, false, 2);
        load(search, false, 3);
        // Each entry is the offset the listener received plus the names on that page: page 1
        // arrives at offset 0, page 2 at offset 2 and page 3 at offset 3, and the third page is
        // empty.
        assertEquals(List.of("0 [Paper Moon Rising]", "2 [Glass River]", "3 []"), pages);
    }

    @Test
    public void seasonsOfASeriesThenEpisodesOfASeasonAndAnUnknownSeasonAnswersItsStatus() throws Exception {
        usePackage(server);
        SeasonViewModel seasons = onScreen(graph.seasonViewModelProvider.get(), 10);
        ((SeasonPageInput) seasons.getPageInput()).setId(201);
        // Seasons are read from getDatas() as a list for the series id set above, not through
        // firstModel().
        List<NMSeasonModel> found = load(seasons, true, 1).getDatas();
        assertEquals(List.of("Season 1", "Season 2"), names(found));
        assertEquals("Harbour Lights", found.get(0).getSeries());

        EpisodeViewModel episodes = onScreen(graph.episodeViewModelProvider.get(), 11);
        ((EpisodePageInput) episodes.getPageInput()).setId(found.get(1).getId());
        assertEquals(List.of("Return", "Open Sea"), names(load(episodes, true, 1).getDatas()));

        ((EpisodePageInput) episodes.getPageInput()).setId(999);
        // An unknown id still arrives as an AppResult whose status is 404 and whose message is the
        // server's text.
        AppResult<NMEpisodeModel> missing = load(episodes, true, 1);
        assertEquals(404, missing.getStatus());
        assertEquals("No season with id 999", missing.getMsg());
    }
}
