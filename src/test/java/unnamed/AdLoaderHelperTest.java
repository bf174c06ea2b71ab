/*
 * Checks how AdLoaderHelper chooses between a current loader and the cache pools held by
 * BaseAdManager. It also checks the helper's candidate list, its key-based priority and its price
 * comparison. setUp enables the cache and config switches and disables the feature flag before
 * each test. The ready helper builds a loaded loader with the given price and priority 0. Each
 * test uses its own handler and key (11, 12 or 13), so one test's pool entries are not selected by
 * another.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderHelperTest {

    private static AdLoader ready(XYAdHandler handler, double price) {
        AdLoader loader = new AdLoader(handler, "net", "", price, 0);
        loader.onLoadResult(true);
        return loader;
    }

    /**
     * Every test starts with caching and config enabled and the feature flag off.
     */
    @Before
    public void setUp() {
        CacheSwitch.getInstance().enabled = true;
        ConfigSwitch.getInstance().enabled = true;
        FeatureFlags.get().enabled = false;
    }

    @Test
    public void selectLoaderUsesTheBestPricedPoolLoaderOnlyWhenItBeatsTheCurrentOne() {
        XYAdHandler handler = new XYAdHandler("h1", "11", "");
        AdLoader sdk = ready(handler, 5);
        AdLoader pos = ready(handler, 8);
        // Under key 11, the sdk pool holds a loader at price 5 and the position pool one at price
        // 8.
        BaseAdManager.getSdkCachePool().deposit("11", sdk);
        BaseAdManager.getPositionCachePool().deposit("11", pos);

        // A current loader at 9 beats the best pool price of 8, so nothing is returned.
        assertNull(AdLoaderHelper.selectLoader("h1", handler, ready(handler, 9), false, false));
        // a tie goes by the key ranking: a plain loader (10) over a video-only one (9), not over another plain one
        assertNull(AdLoaderHelper.selectLoader("h1", handler, ready(handler, 8), false, false));
        // With the last argument true, pos comes back but is not marked used. The call below, with
        // false, does mark it used.
        AdLoader videoOnly = ready(handler, 8);
        videoOnly.videoKey = true;
        assertSame(pos, AdLoaderHelper.selectLoader("h1", handler, videoOnly, false, true));
        assertFalse(pos.isUsed());

        // A current loader at 6 loses to pos at 8, so pos is returned and becomes used. With a
        // null current loader, the used pos is passed over and sdk at 5 is returned.
        assertSame(pos, AdLoaderHelper.selectLoader("h1", handler, ready(handler, 6), false, false));
        assertTrue(pos.isUsed());
        assertSame(sdk, AdLoaderHelper.selectLoader("h1", handler, null, false, false));
    }

    @Test
    public void selectLoadersGivesTheFallbackAndCandidatesListTheEnabledPoolsBestFirst() {
        XYAdHandler handler = new XYAdHandler("h2", "12", "");
        AdLoader sdk = ready(handler, 5);
        AdLoader pos = ready(handler, 8);
        BaseAdManager.getSdkCachePool().deposit("12", sdk);
        BaseAdManager.getPositionCachePool().deposit("12", pos);
        // The framework pool's loader at 20 is never returned or listed below.
        BaseAdManager.getFrameworkCachePool().deposit("12", ready(handler, 20));

        AdLoader current = ready(handler, 6);
        // Slot 0 holds a pool loader that beats current, and slot 1 the other choice. With current
        // at 6, the result is pos then current. With current at 9, slot 0 is null and slot 1 is
        // pos.
        AdLoader[] picked = AdLoaderHelper.selectLoaders("h2", handler, current, false, true);
        assertSame(pos, picked[0]);
        assertSame(current, picked[1]);
        picked = AdLoaderHelper.selectLoaders("h2", handler, ready(handler, 9), false, true);
        assertNull(picked[0]);
        assertSame(pos, picked[1]);

        // Candidates for key 12 list pos at 8 before sdk at 5. pos is still listed because the
        // calls above did not mark it used.
        List<AdCandidate> candidates = AdLoaderHelper.buildCandidates("h2", 12);
        assertEquals(2, candidates.size());
        assertSame(pos, candidates.get(0).loader);
        assertSame(sdk, candidates.get(1).loader);
    }

    @Test
    public void priorityRanksTheKeysAndTheHigherPriceWins() {
        XYAdHandler handler = new XYAdHandler("h3", "13", "");
        AdLoader loader = ready(handler, 1);
        // Priority is -1 for null and 10 for a loader with no key flag. The flags here accumulate:
        // video alone gives 9, and adding temp, then inter, then splash gives 6, 7 and 8.
        assertEquals(-1, AdLoaderHelper.getPriority(null));
        assertEquals(10, AdLoaderHelper.getPriority(loader));
        loader.videoKey = true;
        assertEquals(9, AdLoaderHelper.getPriority(loader));
        loader.tempKey = true;
        assertEquals(6, AdLoaderHelper.getPriority(loader));
        loader.interKey = true;
        assertEquals(7, AdLoaderHelper.getPriority(loader));
        loader.splashKey = true;
        assertEquals(8, AdLoaderHelper.getPriority(loader));

        // pickHigher returns the higher-priced loader, keeps the first on an equal price, and
        // returns the other loader when one is null.
        AdLoader same = ready(handler, 1);
        AdLoader higher = ready(handler, 2);
        assertSame(higher, AdLoaderHelper.pickHigher(loader, higher));
        assertSame(loader, AdLoaderHelper.pickHigher(loader, same));
        assertSame(same, AdLoaderHelper.pickHigher(null, same));
    }
}
