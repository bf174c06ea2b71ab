/*
 * Chooses which cached ad loader should serve an ad position, drawing on up to four pools reached
 * through BaseAdManager: config cache, SDK cache, position cache and framework cache, each gated
 * by its own switch or flag. selectLoaders and selectLoader compare the best pooled candidate with
 * the loader already in use, first by price and then, on an exact tie, by the key-based rank from
 * getPriority. The winner has markUsed called on it unless cacheOnly is set. buildCandidates
 * instead lists all items the enabled pools return, sorted by LoaderComparator.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

public class AdLoaderHelper {

    // Index 0 holds the loader to use, index 1 a fallback candidate.
    public static AdLoader[] selectLoaders(String posId, XYAdHandler handler, AdLoader current, boolean prefetch, boolean cacheOnly) {
        long startTime = System.currentTimeMillis();

        // A missing current loader gets price -1, so any non-negative best price beats it below. A
        // best priced exactly -1 goes to the priority tie-break, where a null current ranks -1 and
        // loses.
        double curPrice = current != null ? current.getPrice() : -1.00D;
        String sdkPosType;
        String posType;

        // When a position config exists it supplies one position type that keys both the SDK pool
        // and the position pool. Without it, both keys come from the handler and may differ.
        PositionConfigBean configBean = AdConfig.getPositionConfig(posId);
        if (configBean != null) {
            String vPosId = configBean.getVAdPosId();
            if (TextUtils.isEmpty(vPosId)) {
                vPosId = configBean.getAdPosId();
            }
            sdkPosType = String.valueOf(configBean.getAdPositionType());
            posType = sdkPosType;
        } else {
            handler.getAdPosId();
            sdkPosType = handler.getAdPositionType();
            posType = handler.getPositionTypeKey();
            handler.getAdPosName();
        }

        AdLoader[] sdkLoaders;
        // Each pool is consulted only when its switch is on. A disabled pool contributes null,
        // which addLoaders ignores.
        if (CacheSwitch.getInstance().isEnabled(posId, configBean)) {
            sdkLoaders = BaseAdManager.getSdkCachePool().pickSdkLoaders(sdkPosType, current, prefetch);
        } else {
            sdkLoaders = null;
        }

        AdLoader[] frameworkLoaders;
        if (FeatureFlags.isEnabled()) {
            frameworkLoaders = BaseAdManager.getFrameworkCachePool().pickFrameworkLoaders(configBean, current, prefetch);
        } else {
            frameworkLoaders = null;
        }

        AdLoader[] cacheLoaders;
        if (configBean != null && configBean.isEnableCache()) {
            cacheLoaders = BaseAdManager.getConfigCachePool().pickConfigLoaders(configBean, current, prefetch);
        } else {
            cacheLoaders = null;
        }

        AdLoader[] posLoaders;
        if (ConfigSwitch.getInstance().isEnabled(posId, configBean)) {
            posLoaders = BaseAdManager.getPositionCachePool().pickPositionLoaders(posType, current, prefetch);
        } else {
            posLoaders = null;
        }

        // Candidates follow LoaderCandidate's natural ordering, so first() is the top-ranked
        // loader across all pools. A TreeSet drops an element that compares equal to one already
        // present, so insertion order decides which of two equal-ranked loaders survives: config
        // cache, then SDK, position and framework.
        NavigableSet<LoaderCandidate> candidates = new TreeSet();
        addLoaders(candidates, cacheLoaders);
        addLoaders(candidates, sdkLoaders);
        addLoaders(candidates, posLoaders);
        addLoaders(candidates, frameworkLoaders);

        LoaderCandidate bestCandidate = !candidates.isEmpty() ? candidates.first() : null;
        AdLoader best = bestCandidate != null ? bestCandidate.loader : null;

        // Current is added only after best is fixed, so it counts as best only when a pool itself
        // returned it. higher() then yields the entry ranked just after best, which may be current
        // or another pooled loader, as the fallback.
        addLoaders(candidates, current);
        LoaderCandidate currCandidate = null;
        if (bestCandidate != null && !candidates.isEmpty()) {
            currCandidate = candidates.higher(bestCandidate);
        }

        AdLoader curr = currCandidate != null ? currCandidate.loader : null;
        // init return loader array
        AdLoader[] loaderArr = new AdLoader[]{null, null};
        loaderArr[1] = curr;

        if (best != null) {
            // The top candidate is already the one in use, so nothing new is chosen: slot 0 stays
            // null and slot 1 holds the next-ranked loader.
            if (best == current) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1726659153398L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return loaderArr;
            }
            double newPrice = best.getPrice();

            // When prefetching with a replaceable current loader, the price and priority checks
            // are skipped and best is taken outright.
            if (prefetch && current != null && LoaderUtil.canBeReplaced(current)) {
            } else if (newPrice < curPrice) {
                loaderArr[1] = best;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1726659153398L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return loaderArr;
            } else if (newPrice == curPrice) {
                int newPriority = getPriority(best);
                int currPriority = getPriority(current);
                if (currPriority >= newPriority) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1726659153398L) {
                        System.out.println(elapsed + StringDecoder.decode(""));
                    }
                    return loaderArr;
                }
            }

            // With cacheOnly set, the winner is returned without markUsed being called on it.
            if (!cacheOnly) {
                best.markUsed();
            }

            // Reached only when best should replace current. Slot 1 keeps the next-ranked
            // candidate found above.
            loaderArr[0] = best;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1726659153398L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return loaderArr;
    }

    /**
     * Single-loader shortcut that always passes cacheOnly false, so any loader it returns has had
     * markUsed called. Returns null when nothing should replace current.
     */
    public static AdLoader chooseLoader(String posId, XYAdHandler handler, AdLoader current, boolean prefetch) {
        long startTime = System.currentTimeMillis();

        AdLoader result = selectLoader(posId, handler, current, prefetch, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1726659153397L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return result;
    }

    /**
     * Returns the higher-priced of two loaders, treating null as absent, so two nulls yield null.
     * On an equal price the first argument wins: prices 2.0 and 2.0 return current.
     */
    public static AdLoader pickHigher(AdLoader current, AdLoader next) {
        long startTime = System.currentTimeMillis();
        if (next == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1726659153397L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return current;
        } else if (current == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1726659153397L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return next;
        } else {
            AdLoader result = current.getPrice() >= next.getPrice() ? current : next;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1726659153397L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return result;
        }
    }

    /**
     * Single-result form of selectLoaders that takes one loader per pool and applies the same
     * price and priority rules. It returns only the replacement for current, with no fallback, and
     * null when current should be kept or no pool has a loader.
     */
    public static AdLoader selectLoader(String posId, XYAdHandler handler, AdLoader current, boolean prefetch, boolean cacheOnly) {
        long startTime = System.currentTimeMillis();

        double curPrice = current != null ? current.getPrice() : -1.00D;
        String sdkPosType;
        String posType;

        PositionConfigBean configBean = AdConfig.getPositionConfig(posId);
        if (configBean != null) {
            sdkPosType = String.valueOf(configBean.getAdPositionType());
            posType = sdkPosType;
        } else {
            sdkPosType = handler.getAdPositionType();
            posType = handler.getPositionTypeKey();
            handler.getAdPosName();
        }

        AdLoader sdkLoader;
        if (CacheSwitch.getInstance().isEnabled(posId, configBean)) {
            sdkLoader = BaseAdManager.getSdkCachePool().pickSdkLoader(sdkPosType, current, prefetch, true);
        } else {
            sdkLoader = null;
        }

        AdLoader frameworkLoader;
        if (FeatureFlags.isEnabled()) {
            frameworkLoader = BaseAdManager.getFrameworkCachePool().pickFrameworkLoader(configBean, current, prefetch, true);
        } else {
            frameworkLoader = null;
        }

        AdLoader cacheLoader;
        if (configBean != null && configBean.isEnableCache()) {
            cacheLoader = BaseAdManager.getConfigCachePool().pickConfigLoader(configBean, current, prefetch, true);
        } else {
            cacheLoader = null;
        }

        AdLoader posLoader;
        if (ConfigSwitch.getInstance().isEnabled(posId, configBean)) {
            posLoader = BaseAdManager.getPositionCachePool().pickPositionLoader(posType, current, prefetch, true);
        } else {
            posLoader = null;
        }

        // The nesting makes price ties resolve toward the outer argument. At equal price the
        // config cache loader beats SDK, which beats position, which beats framework.
        AdLoader best = pickHigher(cacheLoader, pickHigher(sdkLoader, pickHigher(posLoader, frameworkLoader)));
        if (best == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1726659153397L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return null;
        } else if (best == current) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1726659153397L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return null;
        } else {
            double newPrice = best.getPrice();

            // Same replaceable-prefetch rule as in selectLoaders: price and priority are not
            // compared, and best is returned.
            if (prefetch && current != null && LoaderUtil.canBeReplaced(current)) {
            } else if (newPrice < curPrice) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1726659153397L) {
                    System.out.println(elapsed + StringDecoder.decode(""));
                }
                return null;
            } else if (newPrice == curPrice) {
                int newPriority = getPriority(best);
                int currPriority = getPriority(current);
                if (currPriority >= newPriority) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1726659153397L) {
                        System.out.println(elapsed + StringDecoder.decode(""));
                    }
                    return null;
                }
            }

            if (!cacheOnly) {
                best.markUsed();
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1726659153397L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return best;
        }
    }

    /**
     * Ranks a loader by the keys it carries, for breaking price ties. No video key gives 10, video
     * key alone 9, video with splash 8, with inter 7, with temp 6, and null gives -1. The first
     * matching key in that order decides, so a loader with video, inter and temp keys ranks 7.
     */
    public static int getPriority(@Nullable AdLoader loader) {
        long startTime = System.currentTimeMillis();

        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1726659153397L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return -1;
        } else {
            boolean hasSplashKey = loader.hasSplashKey();
            boolean hasInterKey = loader.hasInterKey();
            boolean hasTempKey = loader.hasTempKey();
            boolean hasVideoKey = loader.hasVideoKey();
            boolean videoOnly = hasVideoKey && !hasSplashKey && !hasInterKey && !hasTempKey;
            int priority = 0;
            if (loader.hasVideoKey()) {
                if (videoOnly) {
                    priority = 9;
                } else if (hasSplashKey) {
                    priority = 8;
                } else if (hasInterKey) {
                    priority = 7;
                } else if (hasTempKey) {
                    priority = 6;
                }
            } else {
                priority = 10;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1726659153397L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return priority;
        }
    }

    /**
     * Wraps each non-null loader as a LoaderCandidate and adds it; a null array is ignored. With a
     * TreeSet container, a candidate that compares equal to an existing one is not added.
     */
    public static void addLoaders(Collection<LoaderCandidate> container, AdLoader... loaders) {
        long startTime = System.currentTimeMillis();
        if (loaders != null) {
            for (AdLoader loader : loaders) {
                if (loader != null) {
                    LoaderCandidate candidate = new LoaderCandidate(loader);
                    container.add(candidate);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1726659153398L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    /**
     * Unlike selectLoader, this collects all items each enabled pool returns rather than one per
     * pool, for a position and SDK type.
     */
    public static List<AdCandidate> buildCandidates(@NonNull String posId, int sdkType) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean configBean = AdConfig.getPositionConfig(posId);
        // The config pool is looked up by the virtual position id, falling back to posId when
        // there is no config or the id is empty. The other three pools are keyed by the SDK type
        // as a string, e.g. sdkType 3 becomes "3".
        String vAdPosId = configBean != null ? configBean.getVAdPosId() : null;
        if (TextUtils.isEmpty(vAdPosId)) {
            vAdPosId = posId;
        }

        String sdkTypeKey = String.valueOf(sdkType);
        List<AdCandidate> adCandidateList = new ArrayList();
        boolean useSDKCache = CacheSwitch.getInstance().isEnabled(posId, configBean);
        boolean useFramework = FeatureFlags.isEnabled();
        boolean enableCache = configBean != null && configBean.isEnableCache();
        boolean usePosCache = ConfigSwitch.getInstance().isEnabled(posId, configBean);
        if (enableCache) {
            addCandidates(adCandidateList, BaseAdManager.getConfigCachePool().getCachedItems(vAdPosId, true));
        }

        if (useSDKCache) {
            addCandidates(adCandidateList, BaseAdManager.getSdkCachePool().getCachedItems(sdkTypeKey, true));
        }

        if (usePosCache) {
            addCandidates(adCandidateList, BaseAdManager.getPositionCachePool().getCachedItems(sdkTypeKey, true));
        }

        if (useFramework) {
            addCandidates(adCandidateList, BaseAdManager.getFrameworkCachePool().getCachedItems(String.valueOf(sdkType), true));
        }

        // Pool order only sets the order before sorting; the final order comes from
        // LoaderComparator. Collections.sort is stable, so entries it ranks equal keep pool order:
        // config, SDK, position, framework.
        Collections.sort(adCandidateList, new LoaderComparator());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1726659153398L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return adCandidateList;
    }

    /**
     * Appends one AdCandidate per cache item, in the set's iteration order. A null or empty set
     * adds nothing.
     */
    public static void addCandidates(List<AdCandidate> target, Set<CacheItem> itemSet) {
        long startTime = System.currentTimeMillis();
        if (itemSet == null || itemSet.size() == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1726659153398L) {
                System.out.println(elapsed + StringDecoder.decode(""));
            }
            return;
        }
        Iterator<CacheItem> iterator = itemSet.iterator();
        CacheItem item = null;
        while (iterator.hasNext()) {
            item = iterator.next();
            target.add(new AdCandidate(item.loader));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1726659153398L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }
}
