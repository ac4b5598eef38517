// Stand-in for Firebase Analytics' event logger (merged into MessageWrapper's session code).
package app.dispatch;

import android.os.Bundle;

public class EventRecorder {
    public void logEvent(long time, Bundle params, String origin, String name) {
    }

    public void setProperty(long time, Object value, String origin, String name) {
    }
}
