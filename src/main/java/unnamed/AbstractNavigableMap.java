/*
 * Implements the NavigableMap navigation queries on top of a few subclass methods: the inherited
 * ascending entryIterator, descendingIterator, and the bounded headMap, tailMap and subMap views.
 * Nearest-key lookups take the first or last entry of an inclusive or exclusive bounded view, and
 * the *Key variants turn a missing entry into null. First and last lookups read one element from
 * the matching iterator, and polls remove that element through the same iterator. The descending
 * and key-set views wrap this map and call back into it.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.CollectAccess.Iterators;
import com.google.common.collect.CollectAccess.Maps;

import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;

@GwtIncompatible
public abstract class AbstractNavigableMap<K, V> extends Maps.IteratorBasedAbstractMap<K, V> implements NavigableMap<K, V> {
    /**
     * Inclusive tail, so an exact match qualifies: with keys 1, 3, 5, ceilingEntry(3) gives 3 and
     * ceilingEntry(4) gives 5; past the last key the tail is empty and the result is null.
     */
    @Override
    public Map.Entry<K, V> ceilingEntry(K key) {
        return tailMap(key, true).firstEntry();
    }

    @Override
    public K ceilingKey(K key) {
        return Maps.keyOrNull(ceilingEntry(key));
    }

    /**
     * Must yield entries in descending key order, because lastEntry, pollLastEntry and the
     * descending view all read from it.
     */
    public abstract Iterator<Map.Entry<K, V>> descendingIterator();

    @Override
    public NavigableSet<K> descendingKeySet() {
        return descendingMap().navigableKeySet();
    }

    @Override
    public NavigableMap<K, V> descendingMap() {
        return new DescendingMapView();
    }

    public final class DescendingMapView extends Maps.DescendingMap<K, V> {
        public DescendingMapView() {
        }

        @Override
        public Iterator<Map.Entry<K, V>> entryIterator() {
            return AbstractNavigableMap.this.descendingIterator();
        }

        @Override
        public NavigableMap<K, V> forward() {
            return AbstractNavigableMap.this;
        }
    }

    /**
     * Gives null on an empty map, while firstKey throws instead.
     */
    @Override
    public Map.Entry<K, V> firstEntry() {
        return Iterators.getNext(entryIterator(), null);
    }

    @Override
    public K firstKey() {
        Map.Entry<K, V> entry = firstEntry();
        if (entry != null) {
            return entry.getKey();
        }
        throw new NoSuchElementException();
    }

    /**
     * Inclusive head: with keys 1, 3, 5, floorEntry(4) gives 3.
     */
    @Override
    public Map.Entry<K, V> floorEntry(K key) {
        return headMap(key, true).lastEntry();
    }

    @Override
    public K floorKey(K key) {
        return Maps.keyOrNull(floorEntry(key));
    }

    @Override
    public SortedMap<K, V> headMap(K key) {
        return headMap(key, false);
    }

    /**
     * Exclusive tail: with keys 1, 3, 5, higherEntry(3) gives 5.
     */
    @Override
    public Map.Entry<K, V> higherEntry(K key) {
        return tailMap(key, false).firstEntry();
    }

    @Override
    public K higherKey(K key) {
        return Maps.keyOrNull(higherEntry(key));
    }

    @Override
    public Set<K> keySet() {
        return navigableKeySet();
    }

    @Override
    public Map.Entry<K, V> lastEntry() {
        return Iterators.getNext(descendingIterator(), null);
    }

    @Override
    public K lastKey() {
        Map.Entry<K, V> entry = lastEntry();
        if (entry != null) {
            return entry.getKey();
        }
        throw new NoSuchElementException();
    }

    /**
     * Exclusive head: with keys 1, 3, 5, lowerEntry(3) gives 1.
     */
    @Override
    public Map.Entry<K, V> lowerEntry(K key) {
        return headMap(key, false).lastEntry();
    }

    @Override
    public K lowerKey(K key) {
        return Maps.keyOrNull(lowerEntry(key));
    }

    @Override
    public NavigableSet<K> navigableKeySet() {
        return new Maps.NavigableKeySet<>(this);
    }

    /**
     * Iterators.pollNext removes the returned entry through the iterator, so the subclass
     * iterators must support remove for both polls.
     */
    @Override
    public Map.Entry<K, V> pollFirstEntry() {
        return Iterators.pollNext(entryIterator());
    }

    @Override
    public Map.Entry<K, V> pollLastEntry() {
        return Iterators.pollNext(descendingIterator());
    }

    @Override
    public SortedMap<K, V> subMap(K fromKey, K toKey) {
        return subMap(fromKey, true, toKey, false);
    }

    @Override
    public SortedMap<K, V> tailMap(K key) {
        return tailMap(key, true);
    }
}
