// Stand-in for com.google.android.gms.internal.play_billing.zzaf, an ImmutableList (Play Billing internals).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class n2_2<E> extends AbstractList<E> {
    public static l2 d = new l2();
    private final List<E> items;

    private n2_2(Collection<E> items) {
        this.items = new ArrayList<>(items);
    }

    public static <E> n2_2<E> n(Collection<E> items) {
        return new n2_2<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
