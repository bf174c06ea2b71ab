/*
 * Exercises the ad cache returned by BaseAdManager.getInstance, through its AdManagerApi
 * interface. The tests cover depositing and discarding loaders under a position key, skipping
 * expired loaders, availability checks that include multi-bid helper positions, and choosing the
 * best loader. The ready helper builds a loader that has already reported a successful load. Each
 * test uses its own key (21, 22 or 23) and its own position ids, so loaders from one test cannot
 * match another test's lookups.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdCacheManagerTest {

    private final AdManagerApi cache = BaseAdManager.getInstance();

    /**
     * Builds a loader for position posId with the given source, price and priority, then reports a
     * successful load right away.
     */
    private static AdLoader ready(String posId, String source, double price, int priority) {
        AdLoader loader = new AdLoader(new XYAdHandler(posId, "", ""), source, "", price, priority);
        loader.onLoadResult(true);
        return loader;
    }

    @Test
    public void aDepositedLoaderIsFoundAgainUntilDiscarded() {
        AdLoader loader = ready("c1", "net-a", 5, 0);
        cache.deposit("21", loader);

        // With true, getLoaders yields wrappers whose loader field is the deposited object itself.
        assertSame(loader, cache.getLoaders("21", true).iterator().next().loader);
        assertEquals(1, cache.listAllLoaders("21").size());
        // containsLoader takes the position id first and the key second. Nothing was deposited for
        // c9.
        assertTrue(cache.containsLoader("c1", "21"));
        assertFalse(cache.containsLoader("c9", "21"));
        assertTrue(cache.describeCache("21").contains("net-a"));

        // Discarding marks the loader unavailable as well as removing it from key 21.
        cache.discard("21", loader);
        assertFalse(loader.isAvailable());
        assertFalse(cache.containsLoader("c1", "21"));
        assertTrue(cache.listAllLoaders("21").isEmpty());
    }

    @Test
    public void expiredLoadersAreSkippedAndAvailabilityCoversTheHelperPositions() {
        AdLoader expired = ready("c2", "net", 9, 0);
        // Setting expireAt to 1 makes this loader count as expired. fetchFirstNonExpired passes
        // over it, despite its higher price of 9, and returns the fresh loader at 3.
        expired.expireAt = 1;
        AdLoader fresh = ready("c2", "net", 3, 0);
        cache.deposit("22", expired);
        cache.deposit("22", fresh);
        assertSame(fresh, cache.fetchFirstNonExpired("22", "c2", 0));

        // A config is checked by its own position id under key 22. c3 has no loader, so it becomes
        // available only once c2's config joins its multi-bid list.
        PositionConfigBean config = new PositionConfigBean("c2", 22);
        PositionConfigBean other = new PositionConfigBean("c3", 22);
        assertTrue(cache.isAdAvailable(config));
        assertFalse(cache.isAdAvailable(other));
        other.getMultiBidPositionConfigList().add(config);
        assertTrue(cache.isAdAvailable(other));
    }

    @Test
    public void loadBestAdPrefersTheHelperBiddingLoaderOfHigherPriority() {
        // main has priority 1 and price 5, and helper has priority 2 and price 4. The c4 config
        // alone returns main. Once c5 joins its multi-bid list, helper wins on priority despite
        // its lower price.
        AdLoader main = ready("c4", "net", 5, 1);
        AdLoader helper = ready("c5", "net", 4, 2);
        cache.deposit("23", main);
        cache.deposit("23", helper);

        PositionConfigBean config = new PositionConfigBean("c4", 23);
        assertSame(main, cache.loadBestAd(config, null, false, false, false));
        config.getMultiBidPositionConfigList().add(new PositionConfigBean("c5", 23));
        assertSame(helper, cache.loadBestAd(config, null, false, false, false));
    }
}
