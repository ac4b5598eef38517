// Stand-in for a Firebase messaging continuation holder (its static success continuation).
package d2;

import com.google.android.gms.tasks.SuccessContinuation;

public final class i_2 {
    public static SuccessContinuation h = value -> com.google.android.gms.tasks.Tasks.forResult(value);
}
