package app.usecase;

import android.util.Log;

import app.storage.AppSharedPrefStorage;
import cache.CacheRepository;
import com.app.data.model.NMCategoryModel;
import com.app.data.model.NMHomeModel;
import com.app.data.model.NMSeriesModel;
import com.app.data.model.NMVideoModel;
import db.ContextService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;

/**
 * Clears the cache and refreshes the hasPackage flag from the stored bundle count.
 */
public final class CacheRefreshTask extends CacheTask {
    public final CacheRepository cacheManager;
    public AppSharedPrefStorage sharedPrefStorage;
    public final ContextService dbRepository;

    @Inject
    public CacheRefreshTask(CacheRepository cacheManager,
                            AppSharedPrefStorage sharedPrefStorage,
                            ContextService dbRepository) {
        super();
        Intrinsics.e(cacheManager, "cacheManager");
        Intrinsics.e(sharedPrefStorage, "sharedPrefStorage");
        Intrinsics.e(dbRepository, "dbRepository");
        this.cacheManager = cacheManager;
        this.sharedPrefStorage = sharedPrefStorage;
        this.dbRepository = dbRepository;
        // Registers keys 1, 7, 3 and 9 with their element types. M3uCacheResetTask reads and
        // writes the same keys, and it casts key 7 entries to NMVideoModel.
        CacheRepository.register(cacheManager, 1, Reflection.b(NMHomeModel[].class), null, 0, 12, null);
        CacheRepository.register(cacheManager, 7, Reflection.b(NMVideoModel[].class), null, 0, 12, null);
        CacheRepository.register(cacheManager, 3, Reflection.b(NMCategoryModel[].class), null, 0, 12, null);
        CacheRepository.register(cacheManager, 9, Reflection.b(NMSeriesModel[].class), null, 0, 12, null);
    }

    @Override
    public void execute() {
        // Every cached list is cleared first. hasPackage then becomes true only when at least one
        // bundle is stored.
        this.cacheManager.clear();
        int numBundle = this.dbRepository.countBundles();
        Log.e("DCM", "====>numBundle=" + numBundle);
        this.sharedPrefStorage.setHasPackage(numBundle > 0);
    }
}
