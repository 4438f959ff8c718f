/*
 * Runs ApiService end to end against a StubServer loaded from stubs/catalogue.json. One server and
 * one Retrofit client serve the whole class and are shut down after it. Each test calls the
 * service, blocks for the first emission and compares the decoded AppResult with catalogue values.
 * Successful answers go through ok, which fails on any status other than 200 and hands back the
 * data list. Misses are checked by reading status 404 from the returned envelope, because the
 * server reports them in the body of a normal reply.
 */
package com.app.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.data.model.LinkModel;
import com.app.data.model.NMEpisodeModel;
import com.app.data.model.NMHomeModel;
import com.app.data.model.NMSeasonModel;
import com.app.data.model.NMVideoModel;
import com.app.domain.entity.AppResult;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import stubserver.StubServer;

/**
 * The content API against the stand-in server, built the way IptvRepository builds it. Expected
 * values are those of stubs/catalogue.json.
 */
public class ApiServiceTest {

    /**
     * One server for the whole class, so anything a test changes on it, such as view counts, is
     * still there for tests that run later.
     */
    private static StubServer server;
    private static ApiService api;

    @BeforeClass
    public static void startServer() throws Exception {
        // The path is relative, so the tests must run with the project folder as the working
        // directory.
        server = StubServer.start(Paths.get("stubs/catalogue.json"));
        // host() gives iptv.example with the server's port, and that name travels in the Host
        // header. The server builds the {base} of its links from that header, which is why the
        // expected links below are also built from server.host().
        api = new Retrofit.Builder().baseUrl("https://" + server.host() + "/iptv/api/").client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** As IptvRepository.createMultipartBody. */
    private static RequestBody part(String text) {
        return RequestBody.Companion.create(text, MediaType.get("multipart/form-data"));
    }

    private static List<String> names(List<? extends com.app.domain.entity.BaseEntity> items) {
        List<String> names = new ArrayList<>();
        items.forEach(item -> names.add(item.getName()));
        return names;
    }

    /**
     * Passes result.getMsg() as the failure message, so a non-200 status shows the server's
     * explanation; the data list is returned unchecked and may be empty.
     */
    private static <T> List<T> ok(AppResult<T> result) {
        assertEquals(result.getMsg(), 200, result.getStatus());
        return result.getDatas();
    }

    @Test
    public void homeSectionsAndMoviesPagedSearchedAndByGenre() {
        // Home arrives as a list holding a single model, and get(0) takes it.
        NMHomeModel home = ok(api.getIpTvHome(1, 12).blockingFirst()).get(0);
        assertEquals(13, home.getFeaturedMovies().size());
        assertEquals("Silver Road", home.getNewestMovies().get(0).getName());
        // Genre ids arrive as one comma-separated string of genre names, for example "Action,
        // Comedy".
        assertEquals("Action, Comedy", home.getNewestMovies().get(0).getGenres());
        assertEquals(List.of("Night Train", "Glass River", "Falling Stars"), names(home.getEditorChoices()));
        assertEquals(List.of("Action", "Drama", "Comedy"), names(home.getGenres()));
        // num_season is the count of the series' seasons (2 here) rather than a stored field.
        assertEquals(2L, home.getSeries().get(0).getNumSeason());
        // Only the first page holds a home model, so page 2 gives an empty list with status 200.
        assertTrue(ok(api.getIpTvHome(2, 12).blockingFirst()).isEmpty());

        assertEquals(List.of("Tidewater"), names(ok(api.getListFeaturedMovies(2, 12).blockingFirst())));
        // The search ignores case: "RI" matches both "Paper Moon Rising" and "Glass River", and
        // page 0 is read as the first page.
        assertEquals(List.of("Paper Moon Rising", "Glass River"), names(ok(api.getListMovies(0, 21, "RI").blockingFirst())));
        // Page 2 with one item per page skips the first match and leaves "Glass River".
        assertEquals(List.of("Glass River"), names(ok(api.getListMovies(2, 1, "RI").blockingFirst())));
        assertEquals(List.of("Paper Moon Rising", "Glass River", "Silver Road", "Blue Orchard", "Tidewater"),
                names(ok(api.getListMoviesOfGenre(0, 21, 3L).blockingFirst())));
        // An unknown genre id still gives a decoded reply; the 404 is the envelope status, so ok
        // is not used here.
        assertEquals(404, api.getListMoviesOfGenre(0, 21, 99L).blockingFirst().getStatus());
    }

    @Test
    public void seasonsOfASeriesAndEpisodesOfASeason() {
        List<NMSeasonModel> seasons = ok(api.getListSeasons(201L, 0, 21).blockingFirst());
        assertEquals(List.of("Season 1", "Season 2"), names(seasons));
        assertEquals("Harbour Lights", seasons.get(0).getSeries());
        assertEquals(3L, seasons.get(0).getNumEpisode());

        // Three episodes in pages of two: page 1 holds the first two episodes and page 2 the
        // remaining one.
        assertEquals(List.of("Arrival", "Low Tide"), names(ok(api.getListEpisodes(301L, 1, 2).blockingFirst())));
        assertEquals(List.of("The Storm"), names(ok(api.getListEpisodes(301L, 2, 2).blockingFirst())));
        // This overload also filters by name, and "tide" matches only "Low Tide".
        assertEquals(List.of("Low Tide"), names(ok(api.getListEpisodes(301L, 0, 21, "tide").blockingFirst())));
        assertEquals(404, api.getListEpisodes(999L, 0, 21).blockingFirst().getStatus());
    }

    @Test
    public void linksOnlyTheServerKnowsAreResolvedAndViewsCounted() {
        // The "glass" search finds one film, which is reused below for its link and its id (105,
        // as the view messages show).
        NMVideoModel film = ok(api.getListMovies(0, 21, "glass").blockingFirst()).get(0);
        LinkModel link = film.getLinkModel("en");
        assertTrue(link.isNeedDecrypt());
        // The stored link needs decrypting, so it is sent back for the server to look up among the
        // links only it resolves. The answer carries a playable link under the server's own base.
        LinkModel resolved = ok(api.resolveUrl(part("en"), part(link.getLinkPlay()), part("")).blockingFirst()).get(0);
        assertEquals("https://" + server.host() + "/media/105.m3u8", resolved.getLinkPlay());
        assertFalse(resolved.isNeedDecrypt());

        NMSeasonModel season = ok(api.getListSeasons(201L, 0, 21).blockingFirst()).get(0);
        NMEpisodeModel episode = ok(api.getListEpisodes(season.getId(), 0, 21).blockingFirst()).get(1);
        // An episode gets its links through the movie model built from it with its season, and
        // "la" picks that language's link.
        LinkModel episodeLink = episode.convertToMovieModel(season).getLinkModel("la");
        assertTrue(episodeLink.isNeedDecrypt());
        assertEquals("https://" + server.host() + "/media/402.m3u8",
                ok(api.resolveUrl(part("la"), part(episodeLink.getLinkPlay()), part("")).blockingFirst()).get(0).getLinkPlay());
        // A link the server does not know gives envelope status 404.
        assertEquals(404, api.resolveUrl(part("en"), part("no-such-link"), part("")).blockingFirst().getStatus());

        // View counts add up on the server: the film starts at 50, adding 1 gives 51, and adding 2
        // more on the next line gives 53.
        assertEquals("Views of movie 105: 51", api.updateMovieView(part("105"), part("1")).blockingFirst().getMsg());
        // Uses the id from the decoded film, so the message naming movie 105 confirms that the
        // search found that movie.
        assertEquals("Views of movie 105: 53", api.updateMovieView(part(String.valueOf(film.getId())), part("2")).blockingFirst().getMsg());
        assertEquals(404, api.updateMovieView(part("999"), part("1")).blockingFirst().getStatus());
    }
}
