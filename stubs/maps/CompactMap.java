// Stand-in for androidx.collection.ArrayMap (AndroidX): a map whose public field size follows its entry count.
package maps;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Set;

public class CompactMap<K, V> extends AbstractMap<K, V> {
    public int size;
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>();

    @Override
    public V put(K key, V value) {
        V old = map.put(key, value);
        size = map.size();
        return old;
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public V remove(Object key) {
        V old = map.remove(key);
        size = map.size();
        return old;
    }

    @Override
    public void clear() {
        map.clear();
        size = 0;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
