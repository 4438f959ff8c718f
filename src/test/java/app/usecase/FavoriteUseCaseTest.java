package app.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.data.model.NMVideoModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.data.ServerTestBase;
import app.ui.base.FragmentConfig;
import app.viewmodel.RecentVideoViewModel;
import app.viewmodel.SearchViewModel;
import di.AppComponentImpl;

/**
 * Favourites are kept in the file cache under key 7: what a list marks shows in the favourites tab
 * after a restart, and leaves it when unmarked, whichever copy of the film is unmarked.
 */
public class FavoriteUseCaseTest extends ServerTestBase {

    private NMVideoModel glassRiver() {
        return component.getIptvRepository().getMovies(0, 21, "glass").blockingFirst().firstModel();
    }

    /** The favourites tab of a new start of the app, read from the cache alone. */
    private static List<String> favouritesTabAfterRestart() throws InterruptedException {
        RecentVideoViewModel tab = graph(AppComponentImpl.factory().create(RuntimeEnvironment.getApplication())).recentVideoViewModelProvider.get();
        tab.setConfig(new FragmentConfig(7));
        return names(next(tab.getResultLiveData(), () -> tab.loadPage(false, true, 1)).getDatas());
    }

    @Test
    public void aFavouriteIsAddedKeptOverARestartAndRemoved() throws Exception {
        usePackage(server);
        SearchViewModel list = graph.searchViewModelProvider.get();
        NMVideoModel film = glassRiver();
        assertTrue(next(list.getFavoriteLiveData(), () -> list.setFavorite(film, true)).isFavorite());
        assertEquals(List.of("Glass River"), favouritesTabAfterRestart());

        NMVideoModel reloaded = glassRiver();
        list.updateFavorites(new ArrayList<>(List.of(reloaded)));
        assertTrue(reloaded.isFavorite());
        next(list.getFavoriteLiveData(), () -> list.setFavorite(reloaded, false));
        assertEquals(List.of(), favouritesTabAfterRestart());
    }
}
