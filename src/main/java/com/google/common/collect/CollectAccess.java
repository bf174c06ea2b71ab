/*
 * Lives in Guava's package so it can reach package-private members. Each nested abstract class
 * redeclares Guava's package-private abstract methods as public abstract, and the static methods
 * forward to Guava.
 */
package com.google.common.collect;

import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;

/**
 * Guava's package-private Maps and Iterators parts that unnamed.AbstractNavigableMap extends and calls, opened to
 * code outside this package: that file imports CollectAccess.Maps and CollectAccess.Iterators in place of Guava's.
 */
public final class CollectAccess {

    private CollectAccess() {
    }

    public static final class Maps {

        private Maps() {
        }

        public abstract static class IteratorBasedAbstractMap<K, V>
                extends com.google.common.collect.Maps.IteratorBasedAbstractMap<K, V> {
            /**
             * Widening to public is allowed for an override; without it a subclass outside this
             * package could not implement the method.
             */
            @Override
            public abstract Iterator<Map.Entry<K, V>> entryIterator();
        }

        public abstract static class DescendingMap<K, V> extends com.google.common.collect.Maps.DescendingMap<K, V> {
            @Override
            public abstract NavigableMap<K, V> forward();

            @Override
            public abstract Iterator<Map.Entry<K, V>> entryIterator();
        }

        public static class NavigableKeySet<K, V> extends com.google.common.collect.Maps.NavigableKeySet<K, V> {
            /**
             * Public so outside code can build the key-set view over its own NavigableMap.
             */
            public NavigableKeySet(NavigableMap<K, V> map) {
                super(map);
            }
        }

        /**
         * Returns null for a null entry, otherwise the entry's key.
         */
        public static <K> K keyOrNull(Map.Entry<K, ?> entry) {
            return com.google.common.collect.Maps.keyOrNull(entry);
        }
    }

    public static final class Iterators {

        private Iterators() {
        }

        /**
         * Returns defaultValue when the iterator has no next element.
         */
        public static <T> T getNext(Iterator<? extends T> iterator, T defaultValue) {
            return com.google.common.collect.Iterators.getNext(iterator, defaultValue);
        }

        public static <T> T pollNext(Iterator<T> iterator) {
            return com.google.common.collect.Iterators.pollNext(iterator);
        }
    }
}
