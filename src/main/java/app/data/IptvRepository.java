/*
 * Builds and caches a Retrofit ApiService from the endpoint and keys kept in shared preferences,
 * and exposes paged catalog queries and two form posts as RxJava Observables. Every public call
 * goes through getOrCreateApiService, so the client is built on first use and reused until
 * resetApiService clears it, after which the next call re-reads preferences. The listing methods
 * send a search request when the query is non-empty and a plain or featured listing when it is
 * null or empty. The link-resolve and view-count calls send each field as a multipart text body.
 */
package app.data;

import android.content.Context;

import com.app.data.model.BaseModel;
import com.app.data.model.LinkModel;
import com.app.data.model.NMCategoryModel;
import com.app.data.model.NMEpisodeModel;
import com.app.data.model.NMHomeModel;
import com.app.data.model.NMSeasonModel;
import com.app.data.model.NMSeriesModel;
import com.app.data.model.NMVideoModel;
import com.app.data.repository.ApiService;
import com.app.domain.entity.AppResult;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.network.AppOkHttpClient;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

import kotlin.text.StringsKt;

import app.base.BaseRepository;
import app.storage.AppSharedPrefStorage;

@Singleton
public final class IptvRepository implements BaseRepository {

  static {
    new Companion(null);
  }

  public final Context context;

  public final AppOkHttpClient okHttpClient;

  public final AppSharedPrefStorage sharedPrefs;

  /**
   * Cached service; null means it has not been built yet or was cleared by resetApiService.
   */
  public ApiService apiService;

  @Inject
  public IptvRepository(Context context, AppOkHttpClient okHttpClient, AppSharedPrefStorage sharedPrefs) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
    Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
    this.context = context;
    this.okHttpClient = okHttpClient;
    this.sharedPrefs = sharedPrefs;
  }

  /**
   * Returns the cached service if there is one; otherwise it reads the endpoint, keys and version
   * code from preferences, builds an OkHttp-backed Retrofit client with RxJava2 and Gson support,
   * caches it and returns it.
   */
  public final ApiService getOrCreateApiService() {
    if (this.apiService != null) {
      return this.apiService;
    }
    String baseUrl = (String) sharedPrefs.get("url_endpoint", Reflection.getOrCreateKotlinClass(String.class));
    String apiKey = (String) sharedPrefs.get("api_key", Reflection.getOrCreateKotlinClass(String.class));
    String shaKey = (String) sharedPrefs.get("sha_key", Reflection.getOrCreateKotlinClass(String.class));
    // The stored version code is lowered by one before use, so a stored 10 is passed on as 9.
    int versionCode = ((Number) sharedPrefs.get("version_code", Reflection.getOrCreateKotlinClass(int.class))).intValue() - 1;
    // Endpoints stored without a scheme default to https.
    if (!StringsKt.startsWith(baseUrl, "http", false)) {
      baseUrl = "https://" + baseUrl;
    }
    ApiService service = new Retrofit.Builder().baseUrl(baseUrl + "/iptv/api/").client(AppOkHttpClient.createOkHttpClient(okHttpClient, this.context, apiKey, shaKey, versionCode, false, false, 32, null)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build().create(ApiService.class);
    // Stored before returning, so later calls share this client until resetApiService runs.
    this.apiService = service;
    Intrinsics.checkNotNull(service);
    return service;
  }

  /**
   * Wraps plain text as a request body typed multipart/form-data. The form-post methods below use
   * it for every field.
   */
  public final RequestBody createMultipartBody(String text) {
    return RequestBody.Companion.create(text, MediaType.Companion.get("multipart/form-data"));
  }

  public final Observable<AppResult<NMHomeModel>> getIpTvHome(int page, int perPage) {
    return getOrCreateApiService().getIpTvHome(page, perPage);
  }

  public final Observable<AppResult<NMEpisodeModel>> getEpisodes(long seasonId, int page, int perPage, String query) {
    // A null or empty query requests the plain season episode list. Any other query uses the
    // search variant.
    return query != null && query.length() > 0 ? getOrCreateApiService().getListEpisodes(seasonId, page, perPage, query) : getOrCreateApiService().getListEpisodes(seasonId, page, perPage);
  }

  public final Observable<AppResult<NMVideoModel>> getMovies(int page, int perPage, String query) {
    // With a query this searches all movies, not only the featured ones. Without a query it
    // returns the featured list.
    return query != null && query.length() > 0 ? getOrCreateApiService().getListMovies(page, perPage, query) : getOrCreateApiService().getListFeaturedMovies(page, perPage);
  }

  public final Observable<AppResult<NMCategoryModel>> getGenres() {
    return getOrCreateApiService().getListGenres();
  }

  public final Observable<AppResult<NMVideoModel>> getMoviesOfGenre(long genreId, int page, int perPage, String query) {
    // The service method takes page and perPage before genreId, which is not the order this
    // method's parameters use.
    return query != null && query.length() > 0 ? getOrCreateApiService().getListMoviesOfGenre(page, perPage, genreId, query) : getOrCreateApiService().getListMoviesOfGenre(page, perPage, genreId);
  }

  public final Observable<AppResult<NMVideoModel>> getRecentMovies(int page, int perPage, String query) {
    // Works like getMovies, but the listing without a query is the recent list instead of the
    // featured one.
    return query != null && query.length() > 0 ? getOrCreateApiService().getListMovies(page, perPage, query) : getOrCreateApiService().getListRecentMovies(page, perPage);
  }

  public final Observable<AppResult<NMSeasonModel>> getSeasons(long seriesId, int page, int perPage, String query) {
    return query != null && query.length() > 0 ? getOrCreateApiService().getListSeasons(seriesId, page, perPage, query) : getOrCreateApiService().getListSeasons(seriesId, page, perPage);
  }

  public final Observable<AppResult<NMSeriesModel>> getSeries(int page, int perPage, String query) {
    return query != null && query.length() > 0 ? getOrCreateApiService().getListSeries(page, perPage, query) : getOrCreateApiService().getListSeries(page, perPage);
  }

  public final Observable<AppResult<NMVideoModel>> getAllMovies(int page, int perPage, String query) {
    return query != null && query.length() > 0 ? getOrCreateApiService().getListMovies(page, perPage, query) : getOrCreateApiService().getListMovies(page, perPage);
  }

  public static final class Companion {
    public Companion() {
    }

    public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }

  /**
   * After this call, the next request rebuilds the service from the current preferences, so
   * changed endpoint or key values take effect.
   */
  public final void resetApiService() {
    this.apiService = null;
  }

  public final Observable<AppResult<LinkModel>> resolveMovieLink(LinkModel movieLink) {
    Intrinsics.checkNotNullParameter(movieLink, "movieLink");
    ApiService apiService = getOrCreateApiService();
    // The language is sent unchanged. The play and download links below become empty strings when
    // null, so all three form parts are always sent.
    RequestBody lanBody = createMultipartBody(movieLink.getLan());
    String linkPlay = movieLink.getLinkPlay();
    if (linkPlay == null) {
      linkPlay = "";
    }
    RequestBody linkPlayBody = createMultipartBody(linkPlay);
    String linkDownload = movieLink.getLinkDownload();
    return apiService.resolveUrl(lanBody, linkPlayBody, createMultipartBody(linkDownload == null ? "" : linkDownload));
  }

  public final Observable<AppResult<BaseModel>> updateMovieView(long movieId, int views) {
    // The movie id and view count are sent as decimal strings, for example 42 becomes "42".
    return getOrCreateApiService().updateMovieView(createMultipartBody(String.valueOf(movieId)), createMultipartBody(String.valueOf(views)));
  }
}
