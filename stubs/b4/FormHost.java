// Stand-in for the UMP form's host (UMP): the activity the form is shown over.
package b4;

import android.app.Activity;

public final class FormHost {
    public Activity activity;
}
