/*
 * Drives AdLoadController over a queue of four loaders that share one handler, ranked from l0
 * (price 4, priority 30) down to l3 (price 1, priority 5). Each test calls loadNext, idles the
 * main looper, and then reads three things: which queue entries started, how many limiter slots
 * are in use, and which loaders the manager has linked from firstLoader. AdConfigData(1) makes a
 * round start two entries and AdConfigData(0) one. tearDown clears the static AdConfig.configData
 * so it does not carry into other tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdLoadControllerTest {

    private final XYAdHandler handler = new XYAdHandler("q", "31", "");
    private final AdLoader l0 = new AdLoader(handler, "a", "", 4, 30);
    private final AdLoader l1 = new AdLoader(handler, "b", "", 3, 20);
    private final AdLoader l2 = new AdLoader(handler, "c", "", 2, 10);
    private final AdLoader l3 = new AdLoader(handler, "d", "", 1, 5);
    private final AdManager manager = new AdManager();
    private final AdLoadController controller = new AdLoadController(manager);
    /**
     * manager.queue builds the entries from the four loaders in order. The controller works on
     * this same list, so started() sees its effect.
     */
    private List<QueueEntry> queue;

    @Before
    public void setUp() {
        queue = manager.queue(l0, l1, l2, l3);
        controller.setQueue(queue);
    }

    @After
    public void tearDown() {
        AdConfig.configData = null;
    }

    /**
     * Returns one flag per entry, in queue order, read from each entry's atomic started flag.
     */
    private List<Boolean> started() {
        List<Boolean> started = new ArrayList<>();
        for (QueueEntry entry : queue) {
            started.add(entry.started.get());
        }
        return started;
    }

    /**
     * Follows the manager's linked list from firstLoader through getNext until it reaches null.
     */
    private List<AdLoader> managerLoaders() {
        List<AdLoader> loaders = new ArrayList<>();
        for (AdLoader loader = manager.firstLoader; loader != null; loader = loader.getNext()) {
            loaders.add(loader);
        }
        return loaders;
    }

    @Test
    public void loadNextLoadsTheRangeAndAFinishedLoaderPicksTheFirstReadyOne() {
        AdConfig.configData = new AdConfigData(1);
        controller.loadNext();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(true, true, false, false), started());
        // The two started entries hold two limiter slots.
        assertEquals(2, manager.getLimiter().inUse);

        l1.onLoadResult(true);
        controller.onLoadFinished(l1, true);
        assertFalse(controller.cancelled.get());  // l0, ahead of it, has not answered
        // Once l0 fails, l1 is the first ready loader by rank. Loading is cancelled, the manager
        // links l0 then l1, and l2, which never started, ends finished without being loaded.
        l0.onLoadResult(false);
        controller.onLoadFinished(l0, false);
        assertTrue(controller.cancelled.get());
        assertEquals(Arrays.asList(l0, l1), managerLoaders());
        assertTrue(l2.isFinished() && !l2.loaded);
    }

    @Test
    public void aTimeoutProcessesTheLoaderAndLoadingMovesOn() {
        AdConfig.configData = new AdConfigData(0);
        // The timeout is 1000 ms, and each round starts one loader.
        manager.timeoutMs = 1000;
        controller.loadNext();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(true, false, false, false), started());

        // Advancing 1000 ms fires l0's timeout: l0 is marked failed and l1 starts. In-use stays at
        // 1, so l0's slot was freed as l1 took one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(l0.isFailed());
        assertEquals(Arrays.asList(true, true, false, false), started());
        assertEquals(1, manager.getLimiter().inUse);
    }

    @Test
    public void aCachedLoaderLimitsTheRangeToTheLoadersRankedAboveIt() {
        // The current loader's price 3 and priority 20 equal l1's. Only l0, ranked strictly above
        // it, starts and is linked.
        manager.currentLoader = new AdLoader(handler, "e", "", 3, 20);
        controller.loadNext();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(true, false, false, false), started());
        assertEquals(Arrays.asList(l0), managerLoaders());
    }

    @Test
    public void aControllerDestroyedWithALoadQueuedLoadsNothing() {
        // destroy is called before the looper is idled. Afterwards loading is false.
        controller.loadNext();
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.loading.get());
    }
}
