// Stand-in for androidx.arch.core SafeIterableMap's iterator (AndroidX, obfuscated).
package l;

import java.util.Iterator;

public class e_2 implements Iterator {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return null;
    }
}
