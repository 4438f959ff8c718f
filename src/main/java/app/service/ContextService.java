/*
 * Opens a Room database named iptv.db and turns its rows into the app's models. Package calls go
 * through packageDao and channel calls through m3uMovieDao. Each list read copies the rows into a
 * new ArrayList of PackageModel, NMGroupModel or NMVideoModel. The builder does not call
 * allowMainThreadQueries, so Room rejects queries made on the main thread, and callers must run
 * these methods elsewhere.
 */
package app.service;

import android.content.Context;

import androidx.room.Room;

import app.base.BaseRepository;
import app.data.AppDatabase;

import com.app.data.model.LinkModel;
import com.app.data.model.NMGroupModel;
import com.app.data.model.NMVideoModel;
import com.app.data.model.PackageModel;
import com.app.data.repository.database.model.LocalM3uModel;
import com.app.data.repository.database.model.LocalPackageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's database: the stored packages and the channels of the M3U packages.
 */
public final class ContextService implements BaseRepository {
  public final AppDatabase database;

  public ContextService(Context context) {
    // Each ContextService builds its own database object on the same file name.
    this.database = Room.databaseBuilder(context, AppDatabase.class, "iptv.db").build();
  }

  /**
   * Null when no package has this uri.
   */
  public final LocalPackageModel findBundleByUri(String uri) {
    return this.database.packageDao().findByUri(uri);
  }

  public final int countBundles() {
    return this.database.packageDao().getCount();
  }

  public final long insertBundle(LocalPackageModel bundle) {
    return this.database.packageDao().insert(bundle);
  }

  public final int deleteBundle(long id) {
    return this.database.packageDao().deleteById(id);
  }

  /**
   * The stored packages, newest first.
   */
  public final ArrayList<PackageModel> getPackages() {
    ArrayList<PackageModel> packages = new ArrayList<>();
    for (LocalPackageModel item : this.database.packageDao().getAll()) {
      // Seven fields are copied across, in the order of PackageModel's constructor.
      packages.add(new PackageModel(item.getId(), item.getName(), item.getUri(), item.getApiKey(), item.getSha1(), item.isM3u(), item.getVersionCode()));
    }
    return packages;
  }

  public final long insertM3u(LocalM3uModel model) {
    return this.database.m3uMovieDao().insert(model);
  }

  public final int deleteM3uByBundleId(long bundleId) {
    return this.database.m3uMovieDao().deleteByBundleId(bundleId);
  }

  /**
   * The package's non-empty group titles, sorted.
   */
  public final ArrayList<NMGroupModel> getGroups(long bundleId) {
    ArrayList<NMGroupModel> groups = new ArrayList<>();
    // Only the group title is kept from each row.
    for (LocalM3uModel item : this.database.m3uMovieDao().getGroupedMovies(bundleId)) {
      groups.add(new NMGroupModel(item.getGroup()));
    }
    return groups;
  }

  /**
   * offset and limit pass to the DAO unchanged; no paging arithmetic is done here.
   */
  public final ArrayList<NMVideoModel> getMovies(long bundleId, int offset, int limit) {
    return toVideos(this.database.m3uMovieDao().getMovies(bundleId, offset, limit));
  }

  public final ArrayList<NMVideoModel> getMoviesByGroup(long bundleId, int offset, int limit, String groupTitle) {
    return toVideos(this.database.m3uMovieDao().getMoviesByGroup(bundleId, offset, limit, groupTitle));
  }

  /**
   * query is a LIKE pattern matched against the name and the group title.
   */
  public final ArrayList<NMVideoModel> searchMovies(long bundleId, int offset, int limit, String query) {
    return toVideos(this.database.m3uMovieDao().searchMovies(bundleId, offset, limit, query));
  }

  /**
   * A channel becomes an M3U video, its group as the label and its uri as the one play link.
   */
  public static ArrayList<NMVideoModel> toVideos(List<LocalM3uModel> items) {
    ArrayList<NMVideoModel> videos = new ArrayList<>();
    for (LocalM3uModel item : items) {
      // The 0L, false and true arguments are the same for every channel row; the two nulls are
      // left empty.
      NMVideoModel video = new NMVideoModel(item.getId(), item.getName(), item.getImg(), item.getCreatedDate(), null, null, item.getGroup(), 0L, false, true);
      // A new list is made for each video, so no two videos share a links list.
      ArrayList<LinkModel> links = new ArrayList<>();
      links.add(new LinkModel("la", item.getUri(), null));
      video.setLinks(links);
      videos.add(video);
    }
    return videos;
  }

  public final void close() {
    // After close, the database field still refers to the closed database.
    this.database.close();
  }
}
