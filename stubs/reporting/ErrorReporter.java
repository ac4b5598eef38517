// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase): records caught exceptions (logged here).
package reporting;

import android.util.Log;

public class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable t) {
        Log.w("ErrorReporter", "non-fatal", t);
    }

    public void report(Throwable t) {
        recordException(t);
    }
}
