package com.glia;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Similar to ArrayMap, but holds mappings between key objects to `List` value objects.
 * Every operation gives the same result as if executed on a Map&lt;KeyType, List&lt;ValueType>>.
 *
 * @param <K> type of key objects.
 * @param <V> type of value objects.
 */
public class MultiValueMap<K, V> {
    private final ArrayMap<K, List<V>> valuesByKey = new ArrayMap<>();
    /**
     * Total number of values across all keys, not the number of keys. Every mutating method keeps
     * it in step.
     */
    private transient int count;

    /**
     * Add new value to the corresponding {@link List} of the key.
     * @param key key object.
     * @param value  value object.
     * @return `true` if collection of value was changed as a result. `false` otherwise.
     */
    public boolean addValue(final K key, final V value) {
        // Duplicate values are allowed, because ArrayList.add always succeeds; an overriding
        // createList may reject them.
        List<V> values = valuesByKey.get(key);

        if (values == null) {
            values = createList();
            // Checked before put, so a failed first insert never leaves an empty list under the
            // key.
            if (!values.add(value)) { throw new AssertionError("New List violated the List spec"); }
            ++count;
            valuesByKey.put(key, values);
            return true;
        }

        // When the list refuses the value, count stays unchanged.
        if (!values.add(value)) { return false; }
        ++count;
        return true;
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    /**
     * Creates the new empty (with mutable inner array) {@link List} that holds the values of a key.
     *
     * @return new empty {@link List} instance.
     */
    public List<V> createList() {
        // May be overridden to pick another List; addValue relies on its add result to keep count
        // right.
        return new ArrayList<>();
    }

    public boolean containsKey(final Object key) {
        return valuesByKey.containsKey(key);
    }

    public int size() {
        return count;
    }

    /**
     * Remove concrete value object from the list of value objects where it is included
     * for the same key object.
     *
     * @param key   key of the {@link List} to remove value from.
     * @param value  value object to remove from the {@link List}.
     *
     * @return `true` if this collection was modified as a result. `false` otherwise.
     */
    public boolean removeValue(final K key, V value) {
        final List<V> values = valuesByKey.get(key);
        // Removes one occurrence only. A key whose list becomes empty stays in the map, so
        // containsKey still reports it.
        final boolean removed = values != null && values.remove(value);
        if (removed) {
            --count;
        }
        return removed;
    }

    /**
     * Remove all values from the {@link List} of value objects corresponded to the passed key
     * object.
     *
     * @param key key of the list to remove.
     * @return removed {@link List} of value objects.
     */
    @Nullable public List<V> removeAllValues(final K key) {
        final List<V> removed = valuesByKey.remove(key);
        if (removed != null) {
            // Subtracts the whole list size; removing a key that holds 3 values lowers size() by
            // 3.
            count -= removed.size();
        }
        return removed;
    }

    /**
     * Returns {@link Set} of all current keys.
     * @return {@link Set} of all current keys.
     */
    public Set<K> getKeys() {
        // This is the map's live key view, not a copy.
        return valuesByKey.keySet();
    }

    /**
     * @param key key to get list of values for.
     * @return {@link List} of value objects for concrete key.
     */
    public @Nullable List<V> getValues(final K key) {
        final List<V> values = valuesByKey.get(key);
        // A missing key and an empty list both give the empty list. Otherwise the result is a
        // read-only view that reflects later changes.
        return values != null && !values.isEmpty() ? Collections.unmodifiableList(values)
            : Collections.emptyList();
    }
}
