/*
 * Cache task, run through CacheTask's observable, that resets the IPTV repository's service and
 * rewrites cached lists. It uses the same numeric keys that CacheRefreshTask registers on the
 * CacheRepository.
 */
package app.usecase;

import app.data.IptvRepository;
import app.cache.CacheRepository;
import com.app.data.model.NMVideoModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

public final class M3uCacheResetTask extends CacheTask {
    public final CacheRepository cacheManager;
    public final IptvRepository apiRepository;

    @Inject
    public M3uCacheResetTask(CacheRepository cacheManager, IptvRepository apiRepository) {
        super();
        Intrinsics.checkNotNullParameter(cacheManager, "cacheManager");
        Intrinsics.checkNotNullParameter(apiRepository, "repository");
        this.cacheManager = cacheManager;
        this.apiRepository = apiRepository;
    }

    // Empties the cached lists, keeping only the M3U videos.
    @Override
    public void execute() {
        // The repository is reset first, then keys 13, 3, 9 and 14 are set to empty lists.
        this.apiRepository.resetApiService();
        this.cacheManager.setCache(13, new ArrayList<>());
        this.cacheManager.setCache(3, new ArrayList<>());
        this.cacheManager.setCache(9, new ArrayList<>());
        this.cacheManager.setCache(14, new ArrayList<>());
        // Key 7 may come back null, and then it is left as it is instead of being set to an empty
        // list.
        Iterable cachedMovies = this.cacheManager.getCache(7);
        if (cachedMovies != null) {
            ArrayList m3uMovies = new ArrayList();
            Iterator iterator = cachedMovies.iterator();
            while (iterator.hasNext()) {
                Object movie = iterator.next();

                // Every entry is cast to NMVideoModel, so any other element type stored under key
                // 7 throws ClassCastException.
                if (((NMVideoModel) movie).isM3u()) {
                    m3uMovies.add(movie);
                }
            }
            // The filtered list replaces the old one; for example, three cached videos with one
            // M3U video among them leave a list of one.
            this.cacheManager.setCache(7, m3uMovies);
        }
    }
}
