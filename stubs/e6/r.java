// Stand-in for Firebase components' LazySet (obfuscated): queued providers and resolved values.
package e6;

import java.util.Set;

public class r {
    public Set a;
    public Set b;
}
