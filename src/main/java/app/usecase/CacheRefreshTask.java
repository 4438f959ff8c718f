/*
 * Cache task that empties the cache repository and then records in shared preferences whether any
 * bundle is stored. The constructor registers the cache keys with their array element types.
 * execute is run through the observable that CacheTask builds.
 */
package app.usecase;

import android.util.Log;

import app.storage.AppSharedPrefStorage;
import app.cache.CacheRepository;
import com.app.data.model.NMCategoryModel;
import com.app.data.model.NMHomeModel;
import com.app.data.model.NMSeriesModel;
import com.app.data.model.NMVideoModel;
import app.service.ContextService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;

public final class CacheRefreshTask extends CacheTask {
    public final CacheRepository cacheManager;
    public AppSharedPrefStorage sharedPrefStorage;
    public final ContextService dbRepository;

    @Inject
    public CacheRefreshTask(CacheRepository cacheManager,
                            AppSharedPrefStorage sharedPrefStorage,
                            ContextService dbRepository) {
        super();
        Intrinsics.checkNotNullParameter(cacheManager, "cacheManager");
        Intrinsics.checkNotNullParameter(sharedPrefStorage, "sharedPrefStorage");
        Intrinsics.checkNotNullParameter(dbRepository, "dbRepository");
        this.cacheManager = cacheManager;
        this.sharedPrefStorage = sharedPrefStorage;
        this.dbRepository = dbRepository;
        // Registers keys 13, 7, 3, 9 and 14 with their element types. M3uCacheResetTask reads and
        // writes the same keys, and it casts key 7 entries to NMVideoModel.
        CacheRepository.register(cacheManager, 13, Reflection.getOrCreateKotlinClass(NMHomeModel[].class), null, 0, 12, null);
        // Keys 9 and 14 are both registered with NMSeriesModel arrays. The same trailing arguments
        // are passed for every key.
        CacheRepository.register(cacheManager, 7, Reflection.getOrCreateKotlinClass(NMVideoModel[].class), null, 0, 12, null);
        CacheRepository.register(cacheManager, 3, Reflection.getOrCreateKotlinClass(NMCategoryModel[].class), null, 0, 12, null);
        CacheRepository.register(cacheManager, 9, Reflection.getOrCreateKotlinClass(NMSeriesModel[].class), null, 0, 12, null);
        CacheRepository.register(cacheManager, 14, Reflection.getOrCreateKotlinClass(NMSeriesModel[].class), null, 0, 12, null);
    }

    @Override
    public void execute() {
        // Clearing happens before the database count, and the count does not depend on the cache.
        this.cacheManager.clear();
        // Counts bundles in the database, not in the cache that was just cleared.
        int numBundle = this.dbRepository.countBundles();
        // Logs the count at error level under the tag DCM on every run.
        Log.e("DCM", "====>numBundle=" + numBundle);
        // A count of 1 or more sets the flag true and 0 sets it false; for example 3 stored
        // bundles give true.
        this.sharedPrefStorage.setHasPackage(numBundle > 0);
    }
}
