/*
 * Serves a JSON catalogue over HTTPS through one shared dispatcher on one or more MockWebServer
 * instances, so every port answers from the same data and the same view counts. Each request goes
 * through the synchronized answer method, which routes by method and path segments either to api
 * or to playlist and image files. Videos, series and seasons are reshaped on deep copies, so only
 * countViews changes the loaded catalogue. Unknown routes get an HTTP 404, while lookup misses
 * give an envelope 404 inside a normal reply, and an exception while answering becomes an envelope
 * with status 400.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import okio.Buffer;

/**
 * Stands in for the IPTV server the app talks to, which cannot be had here: the content API under
 * /iptv/api/ (ApiService), the package lookup (PackageApiService), the update check under
 * /update_package/ (ApiAppService), M3U playlists and placeholder images. Every answer is computed
 * from the request and a catalogue file (stubs/catalogue.json); "{base}" in the data becomes the
 * server's own https://host:port. View counts are kept in memory. It speaks TLS with the keystore
 * the build generates (target/stub-server.p12, for localhost, iptv.example and media.example).
 * <p>
 * In tests: {@code StubServer server = StubServer.start(Paths.get("stubs/catalogue.json"));
 * server.host(); server.stop();}. Alone: {@code main(dataFile [port])}, see the README.
 */
public final class StubServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    /** Folder of the data file: the playlists and placeholder.png are served from it. */
    private final Path dir;

    private final JsonObject data;

    private final List<MockWebServer> servers = new ArrayList<>();

    private StubServer(Path dataFile) throws IOException {
        this.dir = dataFile.toAbsolutePath().getParent();
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            this.data = JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Serves the data file on a free port of this machine. */
    public static StubServer start(Path dataFile) throws IOException {
        return start(dataFile, 0);
    }

    /** Serves the data file on each given port (0 = a free one); host() names the first. */
    public static StubServer start(Path dataFile, int... ports) throws IOException {
        StubServer stub = new StubServer(dataFile);
        SSLContext tls = tlsContext();
        Dispatcher dispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return stub.answer(request);
            }
        };
        try {
            for (int port : ports) {
                MockWebServer server = new MockWebServer();
                server.useHttps(tls.getSocketFactory(), false);
                // HTTP/1.1 keeps the Host header, by which the package and the base URL are found.
                server.setProtocols(List.of(Protocol.HTTP_1_1));
                server.setDispatcher(dispatcher);
                stub.servers.add(server);
                server.start(InetAddress.getLoopbackAddress(), port);
            }
        } catch (IOException e) {
            stub.stop();
            throw e;
        }
        return stub;
    }

    /** "iptv.example:PORT" (stubs/hosts points the name at this machine): what the app stores as url_endpoint. */
    public String host() {
        return "iptv.example:" + servers.get(0).getPort();
    }

    public void stop() {
        for (MockWebServer server : servers) {
            try {
                server.shutdown();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** Arguments: the data file (default stubs/catalogue.json), then the port (default 8443). Also listens on 443 for media.example. */
    public static void main(String[] args) throws Exception {
        Path dataFile = Paths.get(args.length > 0 ? args[0] : "stubs/catalogue.json");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8443;
        StubServer stub;
        try {
            stub = port == 443 ? start(dataFile, 443) : start(dataFile, port, 443);
        } catch (IOException e) {
            System.err.println("Port 443 not available (" + e.getMessage() + "): the update check will not answer");
            stub = start(dataFile, port);
        }
        System.out.println("Stand-in IPTV server: https://" + stub.host() + "/iptv/api/ (package host "
                + stub.host() + ", playlists https://" + stub.host() + "/playlist.m3u), update check https://media.example/update_package/");
        Thread.currentThread().join();
    }

    private static SSLContext tlsContext() throws IOException {
        String file = System.getProperty("stubserver.keystore", "target/stub-server.p12");
        char[] password = System.getProperty("stubserver.keystore.password", "changeit").toCharArray();
        try (InputStream in = Files.newInputStream(Paths.get(file))) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, password);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("keystore " + file + ": " + e, e);
        }
    }

    // ---------------------------------------------------------------- routing

    synchronized MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String host = request.getHeader("Host");
        String base = "https://" + host;
        List<String> path = url.pathSegments();
        String method = request.getMethod();
        try {
            if (path.size() > 2 && path.get(0).equals("iptv") && path.get(1).equals("api")) {
                JsonObject answer = api(method, path.subList(2, path.size()), url, request, host);
                return answer == null ? notFound() : json(answer, base);
            }
            if ("GET".equals(method) && path.get(0).equals("update_package")) {
                // The bare update record, not the envelope.
                return json(data.getAsJsonObject("app"), base);
            }
            if ("GET".equals(method) && path.size() == 3 && path.get(0).equals("uploads") && path.get(2).matches(".+\\.(png|jpg)")) {
                Buffer png = new Buffer().write(Files.readAllBytes(dir.resolve("placeholder.png")));
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(png);
            }
            if ("GET".equals(method) && path.size() == 1 && path.get(0).matches("[\\w.-]+\\.m3u") && Files.isRegularFile(dir.resolve(path.get(0)))) {
                String playlist = Files.readString(dir.resolve(path.get(0))).replace("{base}", base);
                return new MockResponse().setHeader("Content-Type", "audio/x-mpegurl").setBody(playlist);
            }
        } catch (IOException | RuntimeException e) {
            return json(envelope(400, "Bad request: " + e.getMessage(), null), base);
        }
        return notFound();
    }

    private JsonObject api(String method, List<String> path, HttpUrl url, RecordedRequest request, String host) throws IOException {
        String first = path.get(0);
        if ("POST".equals(method) && path.size() == 2) {
            Map<String, String> parts = parts(request);
            if (first.equals("links") && path.get(1).equals("resolve")) {
                return resolveLink(parts);
            }
            if (first.equals("movies") && path.get(1).equals("views")) {
                return countViews(Long.parseLong(parts.get("movie_id")), Integer.parseInt(parts.get("views")));
            }
            return null;
        }
        if (!"GET".equals(method)) {
            return null;
        }
        if (path.size() == 1) {
            switch (first) {
                case "home":
                    return home(url);
                case "movies":
                    return list(videos(all("videos")), url);
                case "genres":
                    return envelope(200, "Success", array(all("genres")));
                case "series":
                    List<JsonObject> series = new ArrayList<>();
                    for (JsonObject item : all("series")) {
                        series.add(series(item));
                    }
                    return list(series, url);
                case "package":
                    return findPackage(host);
                default:
                    return null;
            }
        }
        if (path.size() == 2 && first.equals("movies") && path.get(1).equals("featured")) {
            return list(videos(flagged("featured")), url);
        }
        if (path.size() == 2 && first.equals("movies") && path.get(1).equals("recent")) {
            return list(videos(newest()), url);
        }
        if (path.size() == 2 && first.equals("genres") && path.get(1).equals("movies")) {
            long id = Long.parseLong(url.queryParameter("genre_id"));
            if (byId(all("genres"), id) == null) {
                return envelope(404, "No genre with id " + id, null);
            }
            List<JsonObject> ofGenre = new ArrayList<>();
            for (JsonObject video : all("videos")) {
                if (video.getAsJsonArray("genre_ids").contains(new JsonPrimitive(id))) {
                    ofGenre.add(video);
                }
            }
            return list(videos(ofGenre), url);
        }
        if (path.size() == 3) {
            long id = Long.parseLong(path.get(1));
            if (first.equals("series") && path.get(2).equals("seasons")) {
                JsonObject series = byId(all("series"), id);
                if (series == null) {
                    return envelope(404, "No series with id " + id, null);
                }
                List<JsonObject> seasons = new ArrayList<>();
                for (JsonElement season : series.getAsJsonArray("seasons")) {
                    seasons.add(season(season.getAsJsonObject(), series));
                }
                return list(seasons, url);
            }
            if (first.equals("seasons") && path.get(2).equals("episodes")) {
                for (JsonObject series : all("series")) {
                    JsonObject season = byId(objects(series.getAsJsonArray("seasons")), id);
                    if (season != null) {
                        return list(objects(season.getAsJsonArray("episodes")), url);
                    }
                }
                return envelope(404, "No season with id " + id, null);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- answers

    /** One home model with every section; there is no second page. */
    private JsonObject home(HttpUrl url) {
        JsonArray datas = new JsonArray();
        if (intParam(url, "page", 1) <= 1) {
            JsonObject home = new JsonObject();
            home.add("featured_movies", array(videos(flagged("featured"))));
            home.add("newest_movies", array(videos(newest())));
            home.add("genres", array(all("genres")));
            List<JsonObject> series = new ArrayList<>();
            for (JsonObject item : all("series")) {
                series.add(series(item));
            }
            home.add("series", array(series));
            home.add("editor_choices", array(videos(flagged("editor_choice"))));
            datas.add(home);
        }
        return envelope(200, "Success", datas);
    }

    /** Filters by q (name contains, any case), then cuts page (0 and 1 = first) of per_page items. */
    private JsonObject list(List<JsonObject> items, HttpUrl url) {
        String query = url.queryParameter("q");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            String name = item.get("name").getAsString().toLowerCase(Locale.ROOT);
            if (query == null || name.contains(query.toLowerCase(Locale.ROOT))) {
                found.add(item);
            }
        }
        int perPage = intParam(url, "per_page", found.size());
        int from = (Math.max(intParam(url, "page", 1), 1) - 1) * Math.max(perPage, 1);
        List<JsonObject> page = found.subList(Math.min(from, found.size()), Math.min(from + Math.max(perPage, 1), found.size()));
        return envelope(200, "Success", array(page));
    }

    /** Looks the given play (or download) link up among the links only the server can resolve. */
    private JsonObject resolveLink(Map<String, String> parts) {
        for (JsonObject resolved : all("resolved_links")) {
            String link = resolved.get("link").getAsString();
            if (link.equals(parts.get("link_play")) || link.equals(parts.get("link_download"))) {
                JsonObject answer = new JsonObject();
                answer.addProperty("lan", parts.get("lan"));
                answer.add("link_play", resolved.get("link_play"));
                answer.add("link_download", resolved.get("link_download"));
                JsonArray datas = new JsonArray();
                datas.add(answer);
                return envelope(200, "Success", datas);
            }
        }
        return envelope(404, "Unknown link: " + parts.get("link_play"), null);
    }

    private JsonObject countViews(long movieId, int views) {
        JsonObject video = byId(all("videos"), movieId);
        if (video == null) {
            return envelope(404, "No movie with id " + movieId, null);
        }
        long total = video.get("views").getAsLong() + views;
        video.addProperty("views", total);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", movieId);
        answer.addProperty("views", total);
        JsonArray datas = new JsonArray();
        datas.add(answer);
        return envelope(200, "Views of movie " + movieId + ": " + total, datas);
    }

    /** The package served under the host the request was sent to; any key is accepted. */
    private JsonObject findPackage(String host) {
        String hostName = host.replaceFirst(":\\d+$", "");
        for (JsonObject pkg : all("packages")) {
            if (pkg.get("host").getAsString().equalsIgnoreCase(hostName)) {
                JsonObject answer = new JsonObject();
                answer.add("id", pkg.get("id"));
                answer.add("name", pkg.get("name"));
                answer.addProperty("uri", host);
                answer.add("api_key", pkg.get("api_key"));
                answer.add("sha1", pkg.get("sha1"));
                answer.add("version_code", pkg.get("version_code"));
                answer.addProperty("is_m3u", 0);
                JsonArray datas = new JsonArray();
                datas.add(answer);
                return envelope(200, "Success", datas);
            }
        }
        return envelope(404, "No package for host " + hostName, null);
    }

    // ---------------------------------------------------------------- shapes

    /** A catalogue video as NMVideoModel reads it: genre ids become the genre names shown on cards. */
    private List<JsonObject> videos(List<JsonObject> items) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject item : items) {
            JsonObject video = item.deepCopy();
            List<String> names = new ArrayList<>();
            for (JsonElement id : video.remove("genre_ids").getAsJsonArray()) {
                names.add(byId(all("genres"), id.getAsLong()).get("name").getAsString());
            }
            video.addProperty("genres", String.join(", ", names));
            video.remove("featured");
            video.remove("editor_choice");
            videos.add(video);
        }
        return videos;
    }

    private JsonObject series(JsonObject item) {
        JsonObject series = item.deepCopy();
        series.addProperty("num_season", series.remove("seasons").getAsJsonArray().size());
        return series;
    }

    private JsonObject season(JsonObject item, JsonObject series) {
        JsonObject season = item.deepCopy();
        season.addProperty("num_episode", season.remove("episodes").getAsJsonArray().size());
        season.add("series", series.get("name"));
        return season;
    }

    private List<JsonObject> flagged(String flag) {
        List<JsonObject> flagged = new ArrayList<>();
        for (JsonObject video : all("videos")) {
            if (video.has(flag) && video.get(flag).getAsBoolean()) {
                flagged.add(video);
            }
        }
        return flagged;
    }

    /** Every video, newest created_date first. */
    private List<JsonObject> newest() {
        List<JsonObject> videos = new ArrayList<>(all("videos"));
        videos.sort(Comparator.comparing((JsonObject video) -> video.get("created_date").getAsString()).reversed());
        return videos;
    }

    // ---------------------------------------------------------------- helpers

    private List<JsonObject> all(String key) {
        return objects(data.getAsJsonArray(key));
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> objects = new ArrayList<>();
        for (JsonElement element : array) {
            objects.add(element.getAsJsonObject());
        }
        return objects;
    }

    private static JsonObject byId(List<JsonObject> items, long id) {
        for (JsonObject item : items) {
            if (item.get("id").getAsLong() == id) {
                return item;
            }
        }
        return null;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static int intParam(HttpUrl url, String name, int fallback) {
        String value = url.queryParameter(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    /** The AppResult envelope: {"status", "msg", "datas"}. */
    private static JsonObject envelope(int status, String msg, JsonArray datas) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", status);
        envelope.addProperty("msg", msg);
        envelope.add("datas", datas);
        return envelope;
    }

    /** Text parts of a multipart/form-data body, by name. */
    private static Map<String, String> parts(RecordedRequest request) throws IOException {
        Map<String, String> parts = new HashMap<>();
        MediaType type = MediaType.parse(request.getHeader("Content-Type"));
        try (MultipartReader reader = new MultipartReader(request.getBody(), type.parameter("boundary"))) {
            for (MultipartReader.Part part = reader.nextPart(); part != null; part = reader.nextPart()) {
                Matcher name = PART_NAME.matcher(part.headers().get("Content-Disposition"));
                if (name.find()) {
                    parts.put(name.group(1), part.body().readUtf8());
                }
            }
        }
        return parts;
    }

    private static MockResponse json(JsonObject body, String base) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body).replace("{base}", base));
    }

    private static MockResponse notFound() {
        return new MockResponse().setResponseCode(404).setBody("Not found");
    }
}
