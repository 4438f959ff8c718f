/*
 * Retrofit interface in which each method maps one GET or multipart POST on the content server to
 * an RxJava Observable of the AppResult envelope. Lists that can be searched come as overload
 * pairs on the same path, where the second one adds the q text. Paged calls send page and per_page
 * as query parameters, while series and season ids go into the path. Each subscription to a
 * returned Observable makes its own request.
 */
package com.app.data.repository;

import com.app.data.model.BaseModel;
import com.app.data.model.LinkModel;
import com.app.data.model.NMCategoryModel;
import com.app.data.model.NMEpisodeModel;
import com.app.data.model.NMHomeModel;
import com.app.data.model.NMSeasonModel;
import com.app.data.model.NMSeriesModel;
import com.app.data.model.NMVideoModel;
import com.app.domain.entity.AppResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Content API under "https://" + url_endpoint + "/iptv/api/" (IptvRepository). Lists take page
 * and per_page (page 0 and 1 are both the first page) and an optional search text q; every answer
 * is the AppResult envelope.
 */
public interface ApiService {

    /**
     * The home data takes the same paging parameters as the lists.
     */
    @GET("home")
    Observable<AppResult<NMHomeModel>> getIpTvHome(@Query("page") int page, @Query("per_page") int perPage);

    @GET("movies/featured")
    Observable<AppResult<NMVideoModel>> getListFeaturedMovies(@Query("page") int page, @Query("per_page") int perPage);

    /**
     * This variant sends no q at all, and so lists without a search filter.
     */
    @GET("movies")
    Observable<AppResult<NMVideoModel>> getListMovies(@Query("page") int page, @Query("per_page") int perPage);

    @GET("movies")
    Observable<AppResult<NMVideoModel>> getListMovies(@Query("page") int page, @Query("per_page") int perPage, @Query("q") String query);

    @GET("movies/recent")
    Observable<AppResult<NMVideoModel>> getListRecentMovies(@Query("page") int page, @Query("per_page") int perPage);

    /**
     * Takes no paging parameters: one call returns the whole genre list.
     */
    @GET("genres")
    Observable<AppResult<NMCategoryModel>> getListGenres();

    /**
     * Unlike seasons and episodes, the parent id goes in as the genre_id query parameter, not in
     * the path.
     */
    @GET("genres/movies")
    Observable<AppResult<NMVideoModel>> getListMoviesOfGenre(@Query("page") int page, @Query("per_page") int perPage, @Query("genre_id") long genreId);

    @GET("genres/movies")
    Observable<AppResult<NMVideoModel>> getListMoviesOfGenre(@Query("page") int page, @Query("per_page") int perPage, @Query("genre_id") long genreId, @Query("q") String query);

    @GET("series")
    Observable<AppResult<NMSeriesModel>> getListSeries(@Query("page") int page, @Query("per_page") int perPage);

    @GET("series")
    Observable<AppResult<NMSeriesModel>> getListSeries(@Query("page") int page, @Query("per_page") int perPage, @Query("q") String query);

    /**
     * seriesId replaces {series_id} in the path, e.g. 42 asks series/42/seasons.
     */
    @GET("series/{series_id}/seasons")
    Observable<AppResult<NMSeasonModel>> getListSeasons(@Path("series_id") long seriesId, @Query("page") int page, @Query("per_page") int perPage);

    @GET("series/{series_id}/seasons")
    Observable<AppResult<NMSeasonModel>> getListSeasons(@Path("series_id") long seriesId, @Query("page") int page, @Query("per_page") int perPage, @Query("q") String query);

    /**
     * seasonId fills {season_id}, e.g. 7 asks seasons/7/episodes.
     */
    @GET("seasons/{season_id}/episodes")
    Observable<AppResult<NMEpisodeModel>> getListEpisodes(@Path("season_id") long seasonId, @Query("page") int page, @Query("per_page") int perPage);

    @GET("seasons/{season_id}/episodes")
    Observable<AppResult<NMEpisodeModel>> getListEpisodes(@Path("season_id") long seasonId, @Query("page") int page, @Query("per_page") int perPage, @Query("q") String query);

    /**
     * Turns a link that is not a URL yet into play and download URLs (datas[0]).
     */
    @Multipart
    @POST("links/resolve")
    Observable<AppResult<LinkModel>> resolveUrl(@Part("lan") RequestBody lan, @Part("link_play") RequestBody linkPlay, @Part("link_download") RequestBody linkDownload);

    /**
     * Adds views to a movie's view count; the answer's msg tells the new count.
     */
    @Multipart
    @POST("movies/views")
    Observable<AppResult<BaseModel>> updateMovieView(@Part("movie_id") RequestBody movieId, @Part("views") RequestBody views);
}
