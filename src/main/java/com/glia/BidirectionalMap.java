/*
 * Many-to-many map kept as two MultiValueMaps, one per direction, so values can be found by key
 * and removed by value. put writes both sides. removeValue first drops the value's key list, then
 * removes the value from every key.
 */
package com.glia;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class BidirectionalMap<K, V> {
  MultiValueMap<K, V> keyToValue = new MultiValueMap<>();
  MultiValueMap<V, K> valueToKey = new MultiValueMap<>();

  public synchronized void put(K k, V v) {
    keyToValue.addValue(k, v);
    valueToKey.addValue(v, k);
  }

  public synchronized void putAllKeys(Iterable<? extends K> keys, V value) {
    // putReverse only swaps the argument order into put, so each key gains the value on both
    // sides.
    keys.forEach(key -> putReverse(value, key));
  }

  public synchronized Collection<V> getValues(K key) {
    return keyToValue.getValues(key);
  }

  private void putReverse(V value, K key) {
    put(key, value);
  }

  public synchronized void removeValue(V value) {
    valueToKey.removeAllValues(value);
    // Iterates over a copy of the keys so that keyToValue can be changed inside the loop.
    copyKeys().forEach(key -> removeReverse(value, key));
  }

  private void removeReverse(V value, K key) {
    keyToValue.removeValue(key, value);
  }

  public boolean containsKey(K key) {
    if (key == null) {
      return false;
    }
    return keyToValue.containsKey(key);
  }

  public Set<K> keySet() {
    return keyToValue.getKeys();
  }

  public boolean isEmpty() {
    return keyToValue.isEmpty() && valueToKey.isEmpty();
  }

  public Set<K> copyKeys() {
    return new HashSet<>(keySet());
  }

  @Override
  public synchronized String toString() {
    return "u0 [keyToValue=" + keyToValue + ", valueToKey=" + valueToKey + "]";
  }
}
