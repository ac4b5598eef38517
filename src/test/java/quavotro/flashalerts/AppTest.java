/*
 * Robolectric base class that makes each test start like a new process. Before every test it takes
 * the application and pauses the choreographer. It also clears static state held by the fake
 * store, ServiceStateHolder and NotificationManagerCompat. After every test it resets the process
 * lifecycle owner. Subclasses use its helpers to read the app's preference file, make the Play
 * Store billing service resolvable, and advance the main-looper clock so posted work runs.
 */
package quavotro.flashalerts;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import billingapi.FakePlayStore;
import state.ServiceStateHolder;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: the application is the manifest's ContextManager, as on a phone. Static
 * state that outlives one application (a new process on a phone) is reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected Application app;

    @Before
    public void newProcess() {
        app = RuntimeEnvironment.getApplication();
        // Screen frames come as time passes (the app's pulse animations never end).
        ShadowChoreographer.setPaused(true);
        FakePlayStore.reset();
        // These values match ServiceStateHolder's initial ones, including the single-space
        // lastCaller that means no call.
        ServiceStateHolder.flasherRunning = false;
        ServiceStateHolder.batteryRunning = false;
        ServiceStateHolder.stopRequested = false;
        ServiceStateHolder.lastCaller = " ";
        ServiceStateHolder.surfaceHolder = null;
        // These are the library's static caches of enabled notification listeners; emptying them
        // stops one test's listener list from being reused by the next.
        NotificationManagerCompat.sEnabledNotificationListeners = null;
        NotificationManagerCompat.sEnabledNotificationListenerPackages = new java.util.HashSet<>();
    }

    /** The next test's application observes a fresh process lifecycle (it is made before @Before). */
    @After
    public void endProcess() {
        // The application for the next test is built before its @Before runs, so the reset has to
        // happen here, after the current test.
        ProcessLifecycleOwner.reset();
    }

    /** The app's own settings file. */
    protected SharedPreferences prefs() {
        // Uses the same file name and mode as PrefsHolder, so tests see exactly what the app
        // writes.
        return app.getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE);
    }

    /** The phone has the Play Store's billing service (without it, billing is unavailable). */
    protected void installPlayStore() {
        // Robolectric resolves this bind intent only after a resolve entry is added for it, which
        // makes the billing service look installed.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        bind.setPackage("com.android.vending");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, FakePlayStore.playStoreService());
    }

    /** Lets time pass on the main thread, so posted and delayed work runs. */
    protected static void idle(long millis) {
        // Runs every main-looper task due within the given time and advances the fake clock;
        // idle(0) runs only tasks that are already due.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }
}
