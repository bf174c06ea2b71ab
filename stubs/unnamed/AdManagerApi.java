// Stand-in for the ad SDK's cache-manager interface (no registry serves that SDK), as AdCacheManager implements it.
package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public interface AdManagerApi {

    AdLoader doLoadAd(String adPosType, String adPosId, String vAdPosId, boolean forceRefresh);

    Set<CacheItem> getLoaders(String adPosType, boolean ignoreCreateAt);

    void deposit(String adPosType, AdLoader loader);

    AdLoader doLoadAdWithFallback(String adPosType, String adPosId, String vAdPosId, AdLoader loader,
                                  boolean fromCache, boolean fromCallback, boolean forceRefresh);

    void discard(String adPosType, AdLoader adLoader);

    AdLoader fetchFirstNonExpired(String adPosType, String posId, int limit);

    Set<CacheItem> listAllLoaders(String adPosType);

    String describeCache(String adPosType);

    AdLoader[] loadMultiType(String adPosType, String adPosId, String vAdPosId, AdLoader loader,
                             boolean fromCallback, boolean fromCache);

    AdLoader loadBestAd(PositionConfigBean positionConfigBean, AdLoader loader, boolean multithread,
                        boolean useHelperBidPosConfig, boolean forceRefresh);

    boolean isAdAvailable(PositionConfigBean positionConfigBean);

    AdLoader simpleLoadBestAd(PositionConfigBean positionConfigBean, AdLoader loader, boolean useHelperBidPosConfig,
                              boolean forceRefresh);

    AdLoader[] loadBestMultiTypes(PositionConfigBean positionConfigBean, AdLoader loaderFromCallback,
                                  boolean forceRefresh);

    Collection<? extends SortedSet<CacheItem>> allCachedLoaders();

    boolean containsAd(String sourceName, PositionConfigBean positionConfigBean);

    boolean containsLoader(String adPosId, String adPosType);
}
