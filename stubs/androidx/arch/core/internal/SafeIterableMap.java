// Stand-in for androidx.arch.core.internal.SafeIterableMap (AndroidX): only its iterator type.
package androidx.arch.core.internal;

import java.util.Iterator;

public class SafeIterableMap {

    // SafeIterableMap.ListIterator (AndroidX): the map's entry iterator.
    public static class ListIterator implements Iterator {
        @Override
        public boolean hasNext() {
            // Always empty here; AndroidX walks the map's entries.
            return false;
        }

        @Override
        public Object next() {
            return null;
        }
    }
}
