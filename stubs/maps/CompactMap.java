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
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
