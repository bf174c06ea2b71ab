/*
 * Runs AdChain over levels of AdConfig, each holding a target, a timeout in milliseconds and its
 * loaders. A callback appends "loaded" or "failed" to results. A chain takes the handler, the
 * callback, an optional top loader and its levels, and start begins the first level. The tests
 * then report load results themselves and advance the main looper so timeouts fire. The checks
 * cover which loaders start, which ready loader a node keeps, when the callback fires, and that
 * each level times out from its own start.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdSchedulerTest {

    private final XYAdHandler handler = new XYAdHandler("s", "41", "");
    private final List<String> results = new ArrayList<>();
    private final AdCallbackBase callback = new AdCallbackBase() {
        @Override
        public void onAdLoaded() {
            results.add("loaded");
        }

        @Override
        public void onAdFailed(String message) {
            results.add("failed");
        }
    };

    /**
     * Each loader is created unloaded with priority 0, and results are fed in through
     * onLoadResult.
     */
    private AdLoader loader(double price) {
        return new AdLoader(handler, "net", "", price, 0);
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aNodeLoadsItsLoadersAboveTheTopOneAndDeliversOneMeetingTheTarget() {
        AdLoader high = loader(10);
        AdLoader low = loader(5);
        // With a top loader at 7, only level loaders priced above it start: high at 10 loads,
        // while low at 5 does not.
        AdChain chain = new AdChain(handler, callback, loader(7), new AdConfig(8, 1000, high, low));
        chain.start();
        assertTrue(high.isLoading());
        assertFalse(low.isLoading());

        // high succeeds at 10, which meets the target of 8. After idling, the callback fires once,
        // the first node keeps high as its ready loader, and high is marked used.
        high.onLoadResult(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("loaded"), results);
        assertSame(high, chain.getFirstNode().getReadyLoader());
        assertTrue(high.isUsed());
    }

    @Test
    public void onTimeoutANodeTakesAReadyLoaderOrHandsOnAndTheChainEndAnswersNoFill() {
        AdLoader below = loader(5);
        AdLoader next = loader(6);
        // There is no top loader. below succeeds at 5, under the target of 8, and nothing is
        // reported yet. At the 1000 ms timeout the node takes below and reports loaded, and the
        // next level never starts.
        AdChain chain = new AdChain(handler, callback, null, new AdConfig(8, 1000, below), new AdConfig(8, 1000, next));
        chain.start();
        below.onLoadResult(true);
        assertTrue(results.isEmpty());
        idleFor(1000);
        assertEquals(Collections.singletonList("loaded"), results);
        assertSame(below, chain.getFirstNode().getReadyLoader());
        assertFalse(next.isLoading());

        results.clear();
        AdLoader failing = loader(5);
        AdLoader last = loader(6);
        // The first level's only loader fails, so its timeout starts the next level with last.
        // With nothing ready 1000 ms later, the end of the chain reports failed once.
        chain = new AdChain(handler, callback, null, new AdConfig(8, 1000, failing), new AdConfig(8, 1000, last));
        chain.start();
        failing.onLoadResult(false);
        idleFor(1000);
        assertTrue(last.isLoading());
        assertTrue(results.isEmpty());
        idleFor(1000);
        assertEquals(Collections.singletonList("failed"), results);
    }

    @Test
    public void aLaterLevelCountsItsTimeoutFromItsOwnStart() {
        AdLoader silent = loader(9);
        AdLoader uncacheable = loader(4);
        uncacheable.cacheable = false;
        AdLoader good = loader(9);
        AdChain chain = new AdChain(handler, callback, null, new AdConfig(8, 600, silent),
                new AdConfig(8, 600, uncacheable, good));
        chain.start();
        // The first level times out at 600 ms, and the second starts then. good succeeds at 700
        // ms, well inside the second level's window that ends at 1200, so loaded is reported. A
        // window counted from the chain's start would already have closed at 600.
        idleFor(650);
        uncacheable.onLoadResult(false);
        idleFor(50);
        good.onLoadResult(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("loaded"), results);
    }
}
