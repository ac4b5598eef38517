// Stand-in for com.google.common.collect.ImmutableList's copy (Guava, obfuscated).
package m6;

import java.util.ArrayList;
import java.util.List;

public class s1_2 extends ArrayList {
    public s1_2(List items) {
        super(items);
    }
}
