// Stand-in for Play Core's AppUpdateManagerFactory component holder (Play Core): the one component per process.
package update;

import androidx.appcompat.widget.n4_2;

public final class UpdateComponentHolder {
    public static n4_2 instance;
}
