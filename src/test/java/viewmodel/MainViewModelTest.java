/*
 * Drives MainViewModel against StubServer through the app graph that ServerTestBase sets up. The
 * first test resolves a film's link and counts its views. The second test fills caches and
 * favourites from one server, moves the app to a second server and stops the first before
 * refreshing. Anything fetched after the switch can therefore only come from the new server.
 */
package viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.data.model.LinkModel;
import com.app.data.model.NMVideoModel;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.cache.CacheRepository;
import app.data.IptvRepository;
import app.data.ServerTestBase;
import app.usecase.FavoriteUseCase;
import stubserver.StubServer;

/**
 * The main screen's server jobs: play links only the server resolves, view counts, and the reset
 * after the user switches to another package's endpoint.
 */
public class MainViewModelTest extends ServerTestBase {

    @Test
    public void aLinkOnlyTheServerKnowsIsResolvedAndTheFilmsViewsCountUp() throws Exception {
        usePackage(server);
        NMVideoModel film = component.getIptvRepository().getMovies(0, 21, "glass").blockingFirst().firstModel();
        LinkModel link = film.getLinkModel("en");
        assertTrue(link.isNeedDecrypt());
        MainViewModel main = graph.mainViewModelProvider.get();
        // The resolved link is read from the result emitted while decryptLink runs, and it points
        // under the server's own host.
        assertEquals("https://" + server.host() + "/media/105.m3u8",
                next(main.getLinkResult(), () -> main.decryptLink(link)).firstModel().getLinkPlay());

        // Each call here adds one view, taking the count from 51 to 52.
        assertEquals("Views of movie 105: 51", next(main.getViewCountResult(), () -> main.updateViewCount(film.getId())).getMsg());
        assertEquals("Views of movie 105: 52", next(main.getViewCountResult(), () -> main.updateViewCount(film.getId())).getMsg());
    }

    @Test
    public void anEndpointSwitchEmptiesTheServerListsKeepsTheChannelFavouritesAndAsksTheNewServer() throws Exception {
        usePackage(server);
        IptvRepository repository = component.getIptvRepository();
        NMVideoModel film = repository.getMovies(0, 21, "glass").blockingFirst().firstModel();
        CacheRepository cache = component.cacheRepositoryProvider.get();
        cache.setCache(13, new ArrayList<>(List.of(repository.getIpTvHome(1, 12).blockingFirst().firstModel())));
        cache.setCache(14, repository.getSeries(0, 21, null).blockingFirst().getDatas());
        FavoriteUseCase favourites = graph.favoriteUseCaseProvider.get();
        favourites.updateFavorite(film, true);
        favourites.updateFavorite(new NMVideoModel(1, "Harbour News", null, null, null, null, "News", 0, false, true), true);

        StubServer next = StubServer.start(Paths.get("stubs/catalogue.json"));
        try {
            // The package is switched to next before server is stopped, so the refresh below runs
            // with only the new endpoint alive.
            usePackage(next);
            server.stop();
            MainViewModel main = graph.mainViewModelProvider.get();
            next(main.getRefreshResult(), main::refresh);
            // The refresh empties the lists stored under 13 and 14, and of the two favourites only
            // "Harbour News" stays under 7.
            assertTrue(cache.getCache(13).isEmpty());
            assertTrue(cache.getCache(14).isEmpty());
            assertEquals(List.of("Harbour News"), names(cache.<NMVideoModel>getCache(7)));
            // Genres still load after the old server has stopped, which shows that the repository
            // now asks the new one.
            assertEquals(List.of("Action", "Drama", "Comedy"), names(repository.getGenres().blockingFirst().getDatas()));
        } finally {
            // Stopped in finally, so the second server shuts down even when an assertion fails.
            next.stop();
        }
    }
}
