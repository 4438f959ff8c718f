/*
 * Both tests drive view models from the activity graph of ServerTestBase against the stub server.
 * Each waits for a LiveData value through next and reads the database off the main thread through
 * io. Steps depend on order: the ids that saving returns feed the later list inputs, reloads,
 * deletes and duplicate checks.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.data.model.NMVideoModel;
import com.app.data.model.PackageModel;
import com.app.data.repository.database.model.LocalM3uModel;
import com.app.data.repository.database.model.LocalPackageModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.data.ServerTestBase;
import app.service.ContextService;
import app.ui.base.FragmentConfig;
import app.usecase.BundleWithModelsInput;

/**
 * Adding packages the way the add-package screen runs it (check, look up or download, save), then
 * what the package and channel lists make of them.
 */
public class PackageViewModelTest extends ServerTestBase {

    @Test
    public void aServerPackageIsLookedUpAndSavedThenRefusedAsADuplicate() throws Exception {
        PackageViewModel add = graph.packageViewModelProvider.get();
        LocalPackageModel draft = new LocalPackageModel("localhost", server.host(), null, null, 0, 0);
        // Checking the draft's uri before anything is saved answers -3.
        assertEquals(-3L, (long) next(add.getSaveIds(), () -> add.checkBundle(draft.getUri())));

        PackageModel found = next(add.getCheckResults(), () -> add.fetchPlaylistUrl(server.host())).firstModel();
        // The draft takes the key, hash and version from the lookup but keeps its own uri, so the
        // saved row matches what the server reported.
        found.setUri(draft.getUri());
        draft.setApiKey(found.getApiKey());
        draft.setSha1(found.getSha1());
        draft.setVersionCode(found.getVersionCode());
        long id = next(add.getSaveIds(), () -> add.saveBundle(new BundleWithModelsInput(draft)));
        // The found package becomes the current endpoint before hasValidEndpoint and getGenres are
        // checked.
        prefs.savePackage(found);

        assertTrue(prefs.hasValidEndpoint());

        PackageListViewModel packages = graph.packageListViewModelProvider.get();
        packages.setConfig(new FragmentConfig(17));
        PackageModel row = next(packages.getResultLiveData(), () -> packages.loadPage(true, false, 1)).firstModel();
        // The listed row carries the saved id, the server's key, hash and version 3, and 0 from
        // isM3u.
        assertEquals(List.of(id, server.host(), "local-api-key", "local-sha1", 3, 0),
                List.of(row.getId(), row.getUri(), row.getApiKey(), row.getSha1(), row.getVersionCode(), row.isM3u()));
        assertEquals(List.of("Action", "Drama", "Comedy"), names(component.getIptvRepository().getGenres().blockingFirst().getDatas()));

        // The same host checked again after saving answers -1, which refuses the duplicate.
        assertEquals(-1L, (long) next(add.getSaveIds(), () -> add.checkBundle(server.host())));
    }

    @Test
    public void anM3uPlaylistIsImportedListedByGroupSearchedReloadedAndDeleted() throws Exception {
        String url = "https://" + server.host() + "/playlist.m3u";
        PackageViewModel add = graph.packageViewModelProvider.get();
        ArrayList<LocalM3uModel> channels = next(add.getM3uLists(), () -> add.fetchM3uUrl(url));
        LocalPackageModel draft = new LocalPackageModel("playlist", url, null, null, 1, 0);
        // The playlist save answers 4 on getSaveDones, and the database holds four channels for
        // the bundle later on.
        assertEquals(4L, (long) next(add.getSaveDones(), () -> add.saveM3uList(new BundleWithModelsInput(draft, channels))));
        prefs.setHasPackage(true);
        ContextService db = component.contextServiceProvider.get();
        // The new bundle's id is read back by its uri and then scopes the channel list.
        long id = io(() -> db.findBundleByUri(url)).getId();

        VideoListViewModel list = graph.videoListViewModelProvider.get();
        list.setConfig(new FragmentConfig(12));
        // The list's page input is a PackageInput; once its id is set, refresh yields the group
        // titles News and Sports.
        PackageInput input = (PackageInput) list.getPageInput();
        input.setId(id);
        assertEquals(List.of("News", "Sports"), next(list.getTitlesLiveData(), list::refresh));
        // The uri field set to a group name narrows the page to that group's channels.
        input.setUri("Sports");
        assertEquals(List.of("Canyon Racing", "Field Sports"), names(next(list.getResultLiveData(), () -> list.loadPage(true, false, 1)).getDatas()));
        // The group is cleared and the query set, so the search for news covers every group and
        // matches both names that contain the word.
        input.setUri(null);
        input.setQuery("news");
        List<NMVideoModel> news = next(list.getResultLiveData(), () -> list.loadPage(true, false, 1)).getDatas();
        assertEquals(List.of("Bell Tower 24", "Harbour News"), names(news));
        // The channel's link under la resolves to the stub server's media path.
        assertEquals("https://" + server.host() + "/media/channels/bell-tower-24.m3u8", news.get(0).getLinkModel("la").getLinkPlay());

        PackageListViewModel packages = graph.packageListViewModelProvider.get();
        // reloadM3u answers 1 on getIdLiveData, and the bundle still holds its four channels
        // afterwards.
        assertEquals(1, (int) next(packages.getIdLiveData(), () -> packages.reloadM3u(id, url)));
        assertEquals(4, io(() -> db.getMovies(id, 0, 21)).size());
        // deletePackage answers 2. It removes the bundle and its channels, and it clears the
        // hasPackage flag set earlier.
        assertEquals(2, (int) next(packages.getIdLiveData(), () -> packages.deletePackage(id)));
        assertTrue(io(() -> db.findBundleByUri(url) == null));
        assertEquals(0, io(() -> db.getMovies(id, 0, 21)).size());
        assertFalse(prefs.hasPackage());
    }
}
