/*
 * Declares the data operations on movie rows kept per bundle id: insert, paged listing, group and
 * text filtering, one row per group, and bulk deletion.
 */
package app.data.dao;

import com.app.data.repository.database.model.LocalM3uModel;

import java.util.List;

public interface M3uMovieDao {

    long insert(LocalM3uModel model);

    List<LocalM3uModel> getMovies(long bundleId, int offset, int limit);

    List<LocalM3uModel> getMoviesByGroup(long bundleId,int offset, int limit, String groupTitle);

    List<LocalM3uModel> getGroupedMovies(long bundleId);

    List<LocalM3uModel> searchMovies(long bundleId,int offset, int limit, String query);

    int deleteByBundleId(long bundleId);
}
