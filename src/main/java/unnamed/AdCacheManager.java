/*
 * Keeps a cache of ad loaders keyed by ad position type, adding a decoded prefix to each type to
 * form the key. It exposes load, query, store and discard operations and hands most of them to
 * helpers inherited from BaseAdManager, which also owns the shared `cache` map of sorted loader
 * sets. loadBestAd and loadBestMultiTypes load the main position and then each helper bidding
 * position through BaseAdManager.getInstance(), keeping whichever loader has the higher priority.
 * isAdAvailable checks the cache for the main position and then its helper positions in turn. Each
 * method times itself and prints the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;

public final class AdCacheManager extends BaseAdManager
        implements AdManagerApi {

    /**
     * Appends a decoded suffix to the inherited `prefix` field, so each new instance extends that
     * field once more.
     */
    public AdCacheManager() {
        prefix += StringDecoder.decode("");
    }

    @Override
    public AdLoader doLoadAd(String adPosType, @Nullable String adPosId, @Nullable String vAdPosId,
                             boolean forceRefresh) {
        long start = System.currentTimeMillis();
        // Every request built here is marked cacheable, and forceRefresh travels as the request's
        // preload flag rather than as a separate option.
        AdLoader loader = createLoader(
                AdRequests.AdRequestBuilder.create(StringDecoder.decode("") + adPosType)
                        .setCacheable(true).setPosId(adPosId)
                        .setVPosId(vAdPosId).setPreload(forceRefresh).build());
        long cost = System.currentTimeMillis() - start;
        // The same timing check closes every method here: it subtracts the start time from the
        // current time and prints only when the difference exceeds this fixed constant.
        if (cost > 1726659153405L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return loader;
    }

    @Override
    public Set<CacheItem> getLoaders(String adPosType, boolean ignoreCreateAt) {
        long start = System.currentTimeMillis();
        // The type is prefixed before the lookup, so callers pass the bare position type;
        // ignoreCreateAt is passed through unchanged to queryLoaders.
        Set<CacheItem> res = queryLoaders(StringDecoder.decode("") + adPosType, ignoreCreateAt);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153405L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return res;
    }

    @Override
    public void deposit(String adPosType, AdLoader loader) {
        long start = System.currentTimeMillis();
        // Stores the loader under the prefixed key; getLoaders and listAllLoaders must be given
        // the same bare type to see it again.
        depositInternal(StringDecoder.decode("") + adPosType, loader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153405L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    @Override
    public AdLoader doLoadAdWithFallback(String adPosType, @Nullable String adPosId,
                                         @Nullable String vAdPosId, @Nullable AdLoader loader, boolean fromCache,
                                         boolean fromCallback, boolean forceRefresh) {
        long start = System.currentTimeMillis();
        // Unlike doLoadAd, this request also carries an existing loader and the callback and
        // from-cache flags, letting createLoader fall back to the supplied loader.
        AdLoader loaderRet = createLoader(AdRequests.AdRequestBuilder.create(StringDecoder.decode("") + adPosType)
                .setCacheable(true).setPosId(adPosId)
                .setVPosId(vAdPosId).setLoader(loader).setCallback(fromCallback)
                .setFromCache(fromCache).setPreload(forceRefresh).build());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153405L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return loaderRet;
    }

    @Override
    public void discard(String adPosType, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // The bare type is passed on because destroyAndRemove adds the prefix itself; prefixing
        // here as well would remove from a different key.
        destroyAndRemove(adPosType, adLoader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153405L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    @Override
    public AdLoader fetchFirstNonExpired(String adPosType, String posId, int limit) {
        long start = System.currentTimeMillis();
        AdLoader loader = queryFirstNonExpired(StringDecoder.decode("") + adPosType, posId, limit);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153405L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return loader;
    }

    @Override
    public Set<CacheItem> listAllLoaders(String adPosType) {
        long start = System.currentTimeMillis();
        Set<CacheItem> res = listLoadersFor(StringDecoder.decode("") + adPosType);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153405L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return res;
    }

    /**
     * Public entry that takes an unprefixed key: it destroys the loader and then drops its entry
     * from the cache set under the prefixed key.
     */
    public void destroyAndRemove(String key, AdLoader loader) {
        long start = System.currentTimeMillis();
        // Destroying comes before removal, so a failure in destroy() leaves the entry still
        // cached.
        loader.destroy();
        removeLoaderEntry(StringDecoder.decode("") + key, loader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153405L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
    }

    @Override
    public String describeCache(String adPosType) {
        long start = System.currentTimeMillis();
        // Reads the shared cache map directly instead of going through a query helper, so no
        // expiry sweep or filtering runs before the listing.
        StringBuilder stringBuilder = new StringBuilder(StringDecoder.decode(""));
        String key = StringDecoder.decode("") + adPosType;
        NavigableSet<CacheItem> loaders = cache.get(key);

        // If the key has no entry, the result contains only the builder's initial text.
        if (loaders != null) {
            stringBuilder.append(StringDecoder.decode(""));
            stringBuilder.append(key);
            stringBuilder.append(StringDecoder.decode(""));
            // Source names appear in the NavigableSet's sort order, each followed by the same
            // decoded separator.
            for (CacheItem item : loaders) {
                stringBuilder.append(item.loader.getSourceName());
                stringBuilder.append(StringDecoder.decode(""));
            }
        }

        String res = stringBuilder.toString();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153405L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return res;
    }

    @Override
    public AdLoader[] loadMultiType(String adPosType, @Nullable String adPosId, @Nullable String vAdPosId,
                                    @Nullable AdLoader loader, boolean fromCallback, boolean fromCache) {
        long start = System.currentTimeMillis();
        // Preload is always set to true for multi-type loads, whatever the caller passes;
        // loadAllFromBuilder returns the array of results.
        AdLoader[] loaders = loadAllFromBuilder(
                AdRequests.AdRequestBuilder.create(StringDecoder.decode("") + adPosType)
                        .setCacheable(true).setPosId(adPosId)
                        .setVPosId(vAdPosId).setLoader(loader).setCallback(fromCallback)
                        .setFromCache(fromCache).setPreload(true).build());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153405L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return loaders;
    }

    /**
     * Picks one loader for a position, taking its helper bidding group into account: the main
     * position is loaded first and then each helper position, and a helper result replaces the
     * main one only when its priority is strictly higher.
     */
    @Override
    public AdLoader loadBestAd(PositionConfigBean positionConfigBean, @Nullable AdLoader loader, boolean multithread, boolean useHelperBidPosConfig, boolean forceRefresh) {
        long start = System.currentTimeMillis();
        // The argument order of doLoadAdWithFallback means useHelperBidPosConfig is passed as
        // fromCache and multithread as fromCallback.
        AdLoader adLoader = BaseAdManager.getInstance().doLoadAdWithFallback(String.valueOf(positionConfigBean.getAdPositionType()), positionConfigBean.getAdPosId(), positionConfigBean.getVAdPosId(),
                loader, useHelperBidPosConfig, multithread, forceRefresh);
        if (positionConfigBean.hasHelperBiddingGroup()) {
            AdLoader helperLoader = null;
            List<PositionConfigBean> list = positionConfigBean.getMultiBidPositionConfigList();
            // Helper positions are always requested with fromCallback true, whatever multithread
            // is.
            for (PositionConfigBean tmpConfig : list) {
                AdLoader tmpLoader = BaseAdManager.getInstance().doLoadAdWithFallback(String.valueOf(tmpConfig.getAdPositionType()),
                        tmpConfig.getAdPosId(), tmpConfig.getVAdPosId(), loader,
                        useHelperBidPosConfig, true, forceRefresh);
                // Only a strictly higher priority replaces the current helper, so among helpers
                // with equal priority the first one loaded is kept.
                if (tmpLoader != null && (helperLoader == null || helperLoader.getPriority() < tmpLoader.getPriority())) {
                    helperLoader = tmpLoader;
                }
            }
            if (helperLoader != null) {
                // The main loader is kept when its priority is at least the helper's. With main
                // priority 5, a helper at 5 leaves the main loader in place and a helper at 7
                // replaces it; a null main loader always gives way to a non-null helper.
                if (adLoader != null && !(adLoader.getPriority() < helperLoader.getPriority())) {
                } else {
                    adLoader = helperLoader;
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153405L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return adLoader;
    }

    /**
     * Reports whether any cached loader matches the main position or one of its helper bidding
     * positions, and stops at the first match.
     */
    @Override
    public boolean isAdAvailable(PositionConfigBean positionConfigBean) {
        long start = System.currentTimeMillis();
        // A null config is treated as having no ad rather than raising an error.
        if (positionConfigBean == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1726659153405L) {
                System.out.println(cost + StringDecoder.decode(""));
            }
            return false;
        }

        boolean hasCachedAd = false;

        //存入原始广告位 id
        List<Pair<String, String>> paramList = new ArrayList<>();
        // The virtual position id is used when it is not empty, otherwise the real id; the type is
        // turned into its string form to match containsLoader's key.
        if (!TextUtils.isEmpty(positionConfigBean.getVAdPosId())) {
            paramList.add(new Pair<>(positionConfigBean.getVAdPosId(), String.valueOf(positionConfigBean.getAdPositionType())));
        } else {
            paramList.add(new Pair<>(positionConfigBean.getAdPosId(), String.valueOf(positionConfigBean.getAdPositionType())));
        }

        //存入助力竞价广告位 id
        List<PositionConfigBean> list = positionConfigBean.getMultiBidPositionConfigList();
        // Unlike loadBestAd, this loop has no hasHelperBiddingGroup guard, so
        // getMultiBidPositionConfigList must return a non-null list here.
        for (PositionConfigBean helperConfigBean : list) {
            if (!TextUtils.isEmpty(helperConfigBean.getVAdPosId())) {
                paramList.add(new Pair<>(helperConfigBean.getVAdPosId(), String.valueOf(helperConfigBean.getAdPositionType())));
            } else {
                paramList.add(new Pair<>(helperConfigBean.getAdPosId(), String.valueOf(helperConfigBean.getAdPositionType())));
            }
        }

        for (Pair<String, String> config : paramList) {
            boolean contains = containsLoader(config.first, config.second);
            // Because of the OR-assignment, hasCachedAd stays true once any position matches, and
            // the break below then ends the scan.
            hasCachedAd |= contains;

            new StringBuilder().append(StringDecoder.decode("")).append(config.first)
                    .append(StringDecoder.decode(""))
                    .append(StringDecoder.decode(hasCachedAd ? "" : ""))
                    .append(StringDecoder.decode("")).toString();

            if (hasCachedAd) {
                break;
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153405L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return hasCachedAd;
    }

    @Override
    public AdLoader simpleLoadBestAd(PositionConfigBean positionConfigBean, @Nullable AdLoader loader, boolean useHelperBidPosConfig, boolean forceRefresh) {
        long start = System.currentTimeMillis();
        // Same as loadBestAd with multithread fixed to false, so the main position is requested
        // with fromCallback false.
        AdLoader adLoader = loadBestAd(positionConfigBean, loader, false, useHelperBidPosConfig, forceRefresh);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153405L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return adLoader;
    }

    /**
     * Returns a two-slot result in which slot 0 holds the best main loader and slot 1 the best
     * fallback loader, each merged across the main position and its helper positions.
     */
    @Override
    public AdLoader[] loadBestMultiTypes(PositionConfigBean positionConfigBean, @Nullable AdLoader loaderFromCallback, boolean forceRefresh) {
        long start = System.currentTimeMillis();
        // fromCallback is false for the main position, and cached results are allowed only when
        // forceRefresh is false.
        AdLoader[] adLoaders = BaseAdManager.getInstance().loadMultiType(String.valueOf(positionConfigBean.getAdPositionType()),
                positionConfigBean.getAdPosId(), positionConfigBean.getVAdPosId(),
                loaderFromCallback, false, !forceRefresh);

        if (positionConfigBean.hasHelperBiddingGroup()) {
            AdLoader helperLoader = null;
            // The fallback search is seeded with the main position's slot 1. The result must
            // therefore have at least two entries, even when the position has no helper group.
            AdLoader fallbackLoader = adLoaders[1];
            List<PositionConfigBean> list = positionConfigBean.getMultiBidPositionConfigList();
            for (PositionConfigBean tmpConfig : list) {
                AdLoader[] tmpLoader = BaseAdManager.getInstance().loadMultiType(String.valueOf(tmpConfig.getAdPositionType()),
                        tmpConfig.getAdPosId(), tmpConfig.getVAdPosId(), loaderFromCallback,
                        true, !forceRefresh);
                if (tmpLoader[0] != null && (helperLoader == null || helperLoader.getPriority() < tmpLoader[0].getPriority())) {
                    helperLoader = tmpLoader[0];
                }

                // Each helper array is read at indexes 0 and 1 and compared separately, so the
                // primary and fallback winners can come from different helper positions.
                if (tmpLoader[1] != null && (fallbackLoader == null || fallbackLoader.getPriority() < tmpLoader[1].getPriority())) {
                    fallbackLoader = tmpLoader[1];
                }
            }
            if (helperLoader != null) {
                if (adLoaders[0] != null && !(adLoaders[0].getPriority() < helperLoader.getPriority())) {
                } else {
                    adLoaders[0] = helperLoader;
                }
            }

            // Because fallbackLoader starts as adLoaders[1], slot 1 changes only when a helper
            // beat it. For example, main fallback priority 3 and helper fallback priority 6 put
            // the helper in slot 1; if no helper exceeded 3, fallbackLoader is still adLoaders[1]
            // and the comparison fails.
            if (fallbackLoader != null && (adLoaders[1] == null || adLoaders[1].getPriority() < fallbackLoader.getPriority())) {
                adLoaders[1] = fallbackLoader;
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153405L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return adLoaders;
    }

    @Override
    public Collection<? extends SortedSet<CacheItem>> allCachedLoaders() {
        long start = System.currentTimeMillis();
        Collection<? extends SortedSet<CacheItem>> res = allLoaders();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153405L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return res;
    }

    @Override
    public boolean containsAd(String sourceName, PositionConfigBean positionConfigBean) {
        long start = System.currentTimeMillis();
        // Only sourceName gets the prefix; the config is passed to containsLoaderFor unchanged.
        boolean res = containsLoaderFor(StringDecoder.decode("") + sourceName, positionConfigBean);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153405L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return res;
    }

    /**
     * Tests whether the cache for a position type holds a loader whose handler reports the given
     * ad id. As a side effect, it sweeps expired entries from that type's cached set.
     */
    @Override
    public boolean containsLoader(String adPosId, String adPosType) {
        long start = System.currentTimeMillis();

        // A null type returns false at once, before any key is built.
        if (adPosType == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1726659153405L) {
                System.out.println(cost + StringDecoder.decode(""));
            }
            return false;
        }

        String key = StringDecoder.decode("") + adPosType;
        Set<CacheItem> loaders = null;
        // A missing key skips the whole check and falls through to false.
        if (cache.containsKey(key)) {
            NavigableSet<CacheItem> cached = cache.get(key);
            loaders = cached;
            if (loaders != null && !cached.isEmpty()) {
                // The expiry sweep runs on the stored set itself, so it changes what later calls
                // to the cache see.
                sweepExpired(cached);
            }

            // When the feature flag is on, the match runs on a copy without expired loaders;
            // otherwise it runs on the swept set as stored.
            if (FeatureFlags.get().isFilterExpired()) {
                Set<CacheItem> filteredLoaders = new HashSet<>();
                for (CacheItem item : cached) {
                    if (isExpired(item.loader)) {
                        continue;
                    }
                    filteredLoaders.add(item);
                }
                loaders = filteredLoaders;
            }
            for (CacheItem item : loaders) {
                AdLoader adLoader = item.loader;
                XYAdHandler handler = adLoader.getHandler();
                // Loaders without a handler are skipped. The match compares the handler's ad id
                // with adPosId, so the caller must pass the same virtual or real id that the
                // handler reports.
                if (handler != null && handler.getAdId().equals(adPosId)) {
                    long cost = System.currentTimeMillis() - start;
                    if (cost > 1726659153405L) {
                        System.out.println(cost + StringDecoder.decode(""));
                    }
                    return true;
                }
            }
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1726659153405L) {
            System.out.println(cost + StringDecoder.decode(""));
        }
        return false;
    }
}
