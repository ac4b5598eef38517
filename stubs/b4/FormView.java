// Stand-in for the UMP form's web view (UMP): receives form events.
package b4;

import android.content.Context;
import android.view.View;

public class FormView extends View {
    public FormView(Context context) {
        super(context);
    }

    public void receiveEvent(String event, String args) {
    }
}
