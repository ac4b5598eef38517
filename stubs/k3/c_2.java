// Stand-in for com.google.android.gms.cloudmessaging.Rpc (Play services): sends a message bundle.
package k3;

import android.os.Bundle;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class c_2 {
    public Task a(Bundle data) { return Tasks.forResult(null); }
}
