// Stand-in for a Firebase thread factory (obfuscated): priority and StrictMode policy.
package f6;

import android.os.StrictMode;

public class a_2 {
    public int c;
    public StrictMode.ThreadPolicy d;
}
