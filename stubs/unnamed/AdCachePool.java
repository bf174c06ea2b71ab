// Stand-in for the ad SDK's cache pools (no registry serves that SDK): loaders kept by key (a position type, or for
// the config pool a position id), best first, and the best ones still to show picked out of them.
package unnamed;

import android.text.TextUtils;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

public class AdCachePool {

    public final Map<String, NavigableSet<CacheItem>> cache = new HashMap<>();

    public void deposit(String key, AdLoader loader) {
        depositInternal(key, loader);
    }

    public void depositInternal(String key, AdLoader loader) {
        NavigableSet<CacheItem> items = cache.get(key);
        if (items == null) {
            items = new TreeSet<>();
            cache.put(key, items);
        }
        items.add(new CacheItem(loader));
    }

    /** The items under key, best first; expired ones too when ignoreCreateAt. */
    public Set<CacheItem> queryLoaders(String key, boolean ignoreCreateAt) {
        Set<CacheItem> result = new LinkedHashSet<>();
        NavigableSet<CacheItem> items = cache.get(key);
        if (items != null) {
            for (CacheItem item : items) {
                if (ignoreCreateAt || !isExpired(item.loader)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    public Set<CacheItem> getCachedItems(String key, boolean ignoreCreateAt) {
        return queryLoaders(key, ignoreCreateAt);
    }

    public void removeLoaderEntry(String key, AdLoader loader) {
        NavigableSet<CacheItem> items = cache.get(key);
        if (items != null) {
            items.removeIf(item -> item.loader == loader);
        }
    }

    public boolean isExpired(AdLoader loader) {
        return loader.isExpired();
    }

    /** Drops and destroys the expired loaders of items. */
    public void sweepExpired(NavigableSet<CacheItem> items) {
        for (Iterator<CacheItem> it = items.iterator(); it.hasNext(); ) {
            AdLoader loader = it.next().loader;
            if (isExpired(loader)) {
                loader.destroy();
                it.remove();
            }
        }
    }

    /** The two best loaders under key still to show (for position posId when given); expired ones left out when filterExpired. */
    public AdLoader[] pick(String key, String posId, boolean filterExpired) {
        AdLoader[] picked = new AdLoader[2];
        int count = 0;
        NavigableSet<CacheItem> items = cache.get(key);
        if (items != null) {
            for (CacheItem item : items) {
                AdLoader loader = item.loader;
                boolean usable = loader.loaded && loader.ready && !loader.isUsed() && !(filterExpired && isExpired(loader));
                boolean forPosition = posId == null
                        || (loader.getHandler() != null && posId.equals(loader.getHandler().getAdId()));
                if (count < 2 && usable && forPosition) {
                    picked[count++] = loader;
                }
            }
        }
        return picked;
    }

    public AdLoader[] pickSdkLoaders(String posType, AdLoader current, boolean prefetch) {
        return pick(posType, null, true);
    }

    public AdLoader pickSdkLoader(String posType, AdLoader current, boolean prefetch, boolean filterExpired) {
        return pick(posType, null, filterExpired)[0];
    }

    public AdLoader[] pickPositionLoaders(String posType, AdLoader current, boolean prefetch) {
        return pick(posType, null, true);
    }

    public AdLoader pickPositionLoader(String posType, AdLoader current, boolean prefetch, boolean filterExpired) {
        return pick(posType, null, filterExpired)[0];
    }

    public AdLoader[] pickFrameworkLoaders(PositionConfigBean config, AdLoader current, boolean prefetch) {
        return config == null ? null : pick(String.valueOf(config.getAdPositionType()), null, true);
    }

    public AdLoader pickFrameworkLoader(PositionConfigBean config, AdLoader current, boolean prefetch, boolean filterExpired) {
        return config == null ? null : pick(String.valueOf(config.getAdPositionType()), null, filterExpired)[0];
    }

    public AdLoader[] pickConfigLoaders(PositionConfigBean config, AdLoader current, boolean prefetch) {
        return pick(positionKey(config), null, true);
    }

    public AdLoader pickConfigLoader(PositionConfigBean config, AdLoader current, boolean prefetch, boolean filterExpired) {
        return pick(positionKey(config), null, filterExpired)[0];
    }

    private static String positionKey(PositionConfigBean config) {
        return TextUtils.isEmpty(config.getVAdPosId()) ? config.getAdPosId() : config.getVAdPosId();
    }
}
