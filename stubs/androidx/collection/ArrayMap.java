// Stand-in for androidx.collection.ArrayMap (AndroidX): a map whose public field mSize follows its entry count.
package androidx.collection;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Set;

public class ArrayMap<K, V> extends AbstractMap<K, V> {
    public int mSize;
    /**
     * Iterates in insertion order here; AndroidX's ArrayMap orders entries by key hash.
     */
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>();

    @Override
    public V put(K key, V value) {
        V old = map.put(key, value);
        mSize = map.size();
        return old;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
