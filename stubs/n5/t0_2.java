// Stand-in for a Play Core broadcast forwarder (obfuscated).
package n5;

import android.content.Intent;

public class t0_2 {
    public t0_2 b;
    public Object c;

    public void a(Object context, Intent intent) {
    }
}
