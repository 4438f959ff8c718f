/*
 * Adds videos to or removes them from the favorites list kept in cache slot 7, and sets favorite
 * flags on in-memory video lists. buildUseCaseObservable runs updateFavorite when subscribed and
 * emits the changed video or an error; the other public methods are synchronous helpers over the
 * same cache slot.
 */
package app.usecase;

import com.app.data.model.NMVideoModel;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

import app.cache.CacheRepository;
import app.core.UseCase;

public final class FavoriteUseCase extends UseCase<FavoriteParams, NMVideoModel> {
  public final CacheRepository cacheManager;

  @Inject
  public FavoriteUseCase(CacheRepository cacheManager) {
    this.cacheManager = cacheManager;
    // cache type 7 holds the favorite videos
    cacheManager.loadCache(7);
  }

  @Override
  public io.reactivex.Observable<NMVideoModel> buildUseCaseObservable(final FavoriteParams params) {
    // Nothing is written to the cache until the Observable is subscribed.
    return io.reactivex.Observable.create(emitter -> FavoriteUseCase.subscribeFavorite(this, params, emitter));
  }

  public static final void subscribeFavorite(FavoriteUseCase useCase, FavoriteParams params, io.reactivex.ObservableEmitter<NMVideoModel> emitter) {
    try {
      boolean result = useCase.updateFavorite(params.getModel(), params.isFavorite());
      // If the subscriber has already disposed, nothing is emitted, although the cache change has
      // already been made.
      if (!emitter.isDisposed()) {
        // A false result or a null model is reported as an error; otherwise the same model object,
        // with its flag now updated, is emitted.
        if (!result || params.getModel() == null) {
          emitter.onError(new Exception("Update favorite error"));
        } else {
          emitter.onNext(params.getModel());
        }
        emitter.onComplete();
      }
    } catch (Exception e) {
      e.printStackTrace();
      if (!emitter.isDisposed()) {
        emitter.onError(e);
      }
    }
  }

  public final boolean updateFavorite(NMVideoModel video, boolean fav) {
    if (video == null) {
      return false;
    }
    this.cacheManager.loadCache(7);
    if (!fav) {
      // When removal fails, the video's flag is left as it was and false is returned.
      if (!this.cacheManager.removeItem(7, video)) {
        return false;
      }
      video.setFavorite(false);
    } else {
      // A clone flagged true is stored and the caller's video is flagged separately, so the cached
      // entry and the given object are different instances.
      NMVideoModel clone = video.cloneModel();
      clone.setFavorite(true);
      this.cacheManager.addItem(7, clone);
      video.setFavorite(true);
    }
    return true;
  }

  public final boolean isFavoriteInCache(Long id) {
    boolean matchedItem = false;
    if (id == null) {
      return false;
    }
    try {
      ArrayList<NMVideoModel> listFav = this.cacheManager.getCache(7);
      if (listFav != null && listFav.size() > 0) {
        Iterator<NMVideoModel> it = listFav.iterator();
        while (true) {
          if (it.hasNext()) {
            // Matches by id only, and the first match ends the scan; a missing or empty slot, or
            // an exception while reading, gives false.
            if (it.next().getId() == id.longValue()) {
              matchedItem = true;
              break;
            }
          } else {
            break;
          }
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return matchedItem;
  }

  public final void refreshFavorites(ArrayList<NMVideoModel> items) {
    if (items != null && items.size() > 0) {
      for (NMVideoModel item : items) {
        item.setFavorite(isFavoriteInCache(Long.valueOf(item.getId())));
      }
    }
  }

  /**
   * Flags the first item whose id matches and returns its index, or -1 when the list is null or
   * empty, the id is null, or nothing matches. For example, ids 4, 9, 9 with id 9 flag only the
   * first 9 and return 1.
   */
  public final int setFavoriteById(ArrayList<NMVideoModel> items, Long id, boolean fav) {
    if (items == null || items.size() <= 0 || id == null) {
      return -1;
    }
    Iterator<NMVideoModel> it = items.iterator();
    while (true) {
      if (!it.hasNext()) {
        break;
      }
      NMVideoModel channel = it.next();
      if (channel.getId() == id.longValue()) {
        channel.setFavorite(fav);
        return items.indexOf(channel);
      }
    }
    return -1;
  }
}
