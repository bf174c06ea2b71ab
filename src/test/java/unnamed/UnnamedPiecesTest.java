/*
 * Tests the plain Java pieces: RequestRecord's code-to-status table and its time arithmetic, a
 * sign check, fastjson filling ErrorInfo, the reflection accessor, and AbstractNavigableMap. The
 * map is tested through a small TreeMap-backed subclass whose navigation lookups are all
 * inherited.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/** The plain Java pieces of `unnamed`. */
public class UnnamedPiecesTest {

    @Test
    public void requestRecordSortsStatusesAndMeasuresTimes() {
        RequestRecord record = new RequestRecord();
        int[][] codeToStatus = {{502, 1}, {507, 1}, {500, 2}, {509, 2}, {1000, 3}, {404, 4}, {508, 4}};
        for (int[] pair : codeToStatus) {
            record.handleStatus(pair[0]);
            assertEquals(pair[0], record.getLevel());
            // getLevel keeps the raw code, while getStatus gives the class the code falls in. The
            // message names the code when a pair fails.
            assertEquals("code " + pair[0], pair[1], record.getStatus());
        }
        record.setStartTime(1000L);
        record.setEndTime(1600L);
        assertEquals(-1L, record.getRemainingMillis());
        record.setExpiresAt(5000L);
        // 4000 is the expiry minus the start time (5000 − 1000). Measuring from the end time would
        // give 3400. The elapsed time is end minus start, 1600 − 1000 = 600.
        assertEquals(4000L, record.getRemainingMillis());
        assertEquals(600L, record.getElapsedMillis());
    }

    @Test
    public void numberChecksIsNegative() {
        assertTrue(NumberChecks.isNegative(-1));
        assertFalse(NumberChecks.isNegative(0));
    }

    @Test
    public void fastjsonFillsErrorInfo() {
        // The JSON keys are snake_case, and the test expects them on the camelCase fields.
        ErrorInfo info = JSON.parseObject(
                "{\"error_src\":\"gateway\",\"error_type\":\"timeout\",\"result_info\":\"retry\"}", ErrorInfo.class);
        assertEquals("gateway", info.errorSrc);
        assertEquals("timeout", info.errorType);
        assertEquals("retry", info.resultInfo);
    }

    @Test
    public void flowReflectionAndNavigableMap() throws Exception {
        Field sdkKey = SdkConfig.class.getDeclaredField("sdkKey");
        // getDeclaredField finds the field whatever its visibility. Reading it needs
        // makeAccessible first when it isn't public.
        new ForcedReflectionAccessor().makeAccessible(sdkKey);
        assertEquals("", sdkKey.get(new SdkConfig()));

        Stops stops = new Stops();
        stops.map.put(10, "a");
        stops.map.put(20, "b");
        stops.map.put(30, "c");
        // Stops overrides none of these lookups, so each is inherited. With keys 10, 20 and 30, 15
        // rounds up to 20 and down to 10, and nothing lies below 10.
        assertEquals(Integer.valueOf(20), stops.ceilingKey(15));
        assertEquals(Integer.valueOf(10), stops.floorKey(15));
        assertEquals(Integer.valueOf(30), stops.higherKey(20));
        assertEquals(Integer.valueOf(10), stops.lowerKey(20));
        assertNull(stops.lowerKey(10));
        assertEquals(Integer.valueOf(10), stops.firstKey());
        assertEquals(Integer.valueOf(30), stops.lastKey());
        assertEquals(Arrays.asList(30, 20, 10), new ArrayList<>(stops.descendingKeySet()));
        assertEquals("c", stops.descendingMap().firstEntry().getValue());
    }

    /** A small map built on AbstractNavigableMap, over a TreeMap. */
    static final class Stops extends AbstractNavigableMap<Integer, String> {
        /**
         * The map is package-visible so the test fills it directly, and every override below reads
         * it.
         */
        final TreeMap<Integer, String> map = new TreeMap<>();

        @Override public int size() { return map.size(); }
        @Override public String get(Object key) { return map.get(key); }
        /**
         * A TreeMap built without a comparator returns null here, which means natural key order.
         */
        @Override public Comparator<? super Integer> comparator() { return map.comparator(); }
        @Override public Iterator<Map.Entry<Integer, String>> entryIterator() { return map.entrySet().iterator(); }
        @Override public Iterator<Map.Entry<Integer, String>> descendingIterator() {
            return map.descendingMap().entrySet().iterator();
        }
        /**
         * These are the TreeMap's own views, backed by map, so later changes to map show through
         * them.
         */
        @Override public NavigableMap<Integer, String> subMap(Integer from, boolean fromIn, Integer to, boolean toIn) {
            return map.subMap(from, fromIn, to, toIn);
        }
        @Override public NavigableMap<Integer, String> headMap(Integer to, boolean inclusive) {
            return map.headMap(to, inclusive);
        }
        @Override public NavigableMap<Integer, String> tailMap(Integer from, boolean inclusive) {
            return map.tailMap(from, inclusive);
        }
    }
}
