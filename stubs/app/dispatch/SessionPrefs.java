// Stand-in for Firebase Analytics' persisted session state.
package app.dispatch;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SessionPrefs {
    public final AtomicReference<String> extraValue = new AtomicReference<>();
    public final AtomicLong lastActive = new AtomicLong();
    public final AtomicBoolean newSession = new AtomicBoolean();
    public final AtomicLong sessionId = new AtomicLong();

    public boolean isExpired(long time) {
        return false;
    }
}
