// Stand-in for the ad SDK's base cache manager (no registry serves that SDK; ad networks are not rebuilt): a cache
// pool whose requests are answered from what it holds, and the holder of the SDK's one manager and four pools.
package unnamed;

import android.text.TextUtils;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

public abstract class BaseAdManager extends AdCachePool {

    private static AdManagerApi instance;
    private static final AdCachePool SDK_POOL = new AdCachePool();
    private static final AdCachePool FRAMEWORK_POOL = new AdCachePool();
    private static final AdCachePool CONFIG_POOL = new AdCachePool();
    private static final AdCachePool POSITION_POOL = new AdCachePool();

    protected String prefix = "";

    public static synchronized AdManagerApi getInstance() {
        if (instance == null) {
            instance = new AdCacheManager();
        }
        return instance;
    }

    public static AdCachePool getSdkCachePool() {
        return SDK_POOL;
    }

    public static AdCachePool getFrameworkCachePool() {
        return FRAMEWORK_POOL;
    }

    public static AdCachePool getConfigCachePool() {
        return CONFIG_POOL;
    }

    public static AdCachePool getPositionCachePool() {
        return POSITION_POOL;
    }

    /** The best cached loader of the request's position still to show. */
    public AdLoader createLoader(AdRequests request) {
        return loadAllFromBuilder(request)[0];
    }

    /** The two best cached loaders of the request's position still to show. */
    public AdLoader[] loadAllFromBuilder(AdRequests request) {
        return pick(request.key, TextUtils.isEmpty(request.vPosId) ? request.posId : request.vPosId, true);
    }

    public Set<CacheItem> listLoadersFor(String key) {
        return queryLoaders(key, true);
    }

    /** The best loader under key for position posId that has not expired, looking at no more than limit items when limit > 0. */
    public AdLoader queryFirstNonExpired(String key, String posId, int limit) {
        NavigableSet<CacheItem> items = cache.get(key);
        int seen = 0;
        if (items != null) {
            for (CacheItem item : items) {
                if (limit > 0 && seen++ >= limit) {
                    break;
                }
                AdLoader loader = item.loader;
                if (!isExpired(loader) && (posId == null || posId.equals(loader.getPositionId()))) {
                    return loader;
                }
            }
        }
        return null;
    }

    public Collection<? extends SortedSet<CacheItem>> allLoaders() {
        return cache.values();
    }

    public boolean containsLoaderFor(String sourceName, PositionConfigBean config) {
        for (CacheItem item : queryLoaders(String.valueOf(config.getAdPositionType()), false)) {
            if (sourceName.equals(item.loader.getSourceName())) {
                return true;
            }
        }
        return false;
    }
}
