/*
 * Robolectric tests of the flash features, driven by phone-state broadcasts, the call-screening
 * and notification-listener services, BatteryService, ringer and boot broadcasts, and the timer
 * window. Each test sets preferences by key, fires the system event, advances the main looper, and
 * then checks which component was started or what the torch did. Torch changes are collected
 * through a registered camera2 torch callback, so rising edges in that list count the flashes.
 * Work that background threads post is awaited with real sleeps. Some tests force an older
 * SDK_INT, and it is restored after every test.
 */
package quavotro.flashalerts.flash;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import android.telecom.Call;
import android.telecom.ParcelableCall;
import android.telephony.TelephonyManager;
import android.view.SurfaceView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowTelephony;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import com.android.internal.telecom.ICallScreeningAdapter;
import com.android.internal.telecom.ICallScreeningService;

import crypto.KeyHasher;
import quavotro.flashalerts.AppTest;
import quavotro.flashalerts.R;
import quavotro.flashalerts.services.BatteryService;
import quavotro.flashalerts.services.CallScreeningService;
import quavotro.flashalerts.services.FlasherService;
import quavotro.flashalerts.services.NotificationListener;
import quavotro.flashalerts.ui.activities.FlashActivity;
import state.ServiceStateHolder;

import static android.telephony.TelephonyManager.EXTRA_STATE_IDLE;
import static android.telephony.TelephonyManager.EXTRA_STATE_RINGING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FlashEngineTest extends AppTest {

    private CameraManager cameraManager;
    // Torch states reported by the camera service, in order.
    private final List<Boolean> torch = new ArrayList<>();

    /**
     * Adds camera 0 with a flash unit and records torch changes on the main looper, so they appear
     * only when the looper is idled. It also stores the on and off lengths, 100 and 200 ms, that
     * the timing assertions below depend on.
     */
    @Before
    public void phoneWithTorch() {
        cameraManager = app.getSystemService(CameraManager.class);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameraManager).addCamera("0", back);
        cameraManager.registerTorchCallback(new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String cameraId, boolean enabled) {
                torch.add(enabled);
            }
        }, new Handler(Looper.getMainLooper()));
        // Master switch on and the combined gate open, as MainActivity leaves them.
        prefs().edit().putBoolean("wXhpsJqEzF", true).putBoolean("mttsAeyqSd", true)
                .putInt("VWZIvRibLR", 100).putInt("MoQrkSCpBv", 200).commit();
    }

    /**
     * Tests that force SDK_INT to 28 would otherwise leave later tests on the old-platform path.
     */
    @After
    public void realSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    /**
     * Stores the flash mode: in these tests 1 and 2 flash the torch from a service or worker, and
     * 3 and 4 use the full-screen FlashActivity.
     */
    private void mode(int mode) {
        prefs().edit().putInt("oI6oUsLBnp", mode).commit();
    }

    /**
     * Sends the phone-state broadcast and delivers it at once. A null number gives a broadcast
     * with no caller, so the app must take the number from the call-screening service.
     */
    private void phone(String state, String number) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        idle(0);
    }

    /**
     * Counts off-to-on transitions, so repeated on reports count once. Example: [true, true,
     * false, true] gives 2.
     */
    private int ons() {
        int n = 0;
        for (int i = 0; i < torch.size(); i++) if (torch.get(i) && (i == 0 || !torch.get(i - 1))) n++;
        return n;
    }

    /**
     * An empty list means the torch was never touched, which counts as off.
     */
    private boolean lit() {
        return !torch.isEmpty() && torch.get(torch.size() - 1);
    }

    // Main-thread work that a background thread (WorkManager, BatteryService's restart) posts.
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, sleeping 10 ms of real time and then running due main-looper
        // work, so it fails after about 5 s. The sleep gives the background thread time to post.
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue(i < 500);
            Thread.sleep(10);
            idle(0);
        }
    }

    /**
     * Removes and returns one recorded activity start, or null when none remain, so repeated calls
     * never see the same intent twice.
     */
    private Intent nextActivity() {
        return shadowOf(app).getNextStartedActivity();
    }

    private String nextService() {
        // Returns the class name of a recorded service start, or null when none remain.
        Intent i = shadowOf(app).getNextStartedService();
        return i == null ? null : i.getComponent().getClassName();
    }

    /**
     * Only create() runs, so the activity is never resumed. surfaceCreated is called by hand with
     * the preview's holder because the fake surface does not fire that callback.
     */
    private ActivityController<FlashActivity> flashScreen(Intent intent) {
        ActivityController<FlashActivity> c = Robolectric.buildActivity(FlashActivity.class, intent).create();
        FlashActivity activity = c.get();
        activity.surfaceCreated(((SurfaceView) activity.findViewById(R.id.sv_preview)).getHolder());
        return c;
    }

    // The answers the call-screening service gave the system.
    private final List<android.telecom.CallScreeningService.ParcelableCallResponse> answers = new ArrayList<>();

    /** The system hands the service a ringing call through its binder, as telecom does. */
    private void screen(CallScreeningService screening, String number, int direction) throws RemoteException {
        // Binds the service and calls screenCall through its AIDL stub with call id "1", ringing,
        // a tel: URI of the number and the given direction. Each response the service sends back
        // lands in answers.
        ICallScreeningService.Stub.asInterface(screening.onBind(new Intent())).screenCall(new ICallScreeningAdapter.Stub() {
            @Override
            public void onScreeningResponse(String callId, ComponentName service,
                    android.telecom.CallScreeningService.ParcelableCallResponse response) {
                answers.add(response);
            }
        }, new ParcelableCall.ParcelableCallBuilder().setId("1").setState(Call.STATE_RINGING)
                .setHandle(Uri.fromParts("tel", number, null)).setCallDirection(direction)
                .setChildCallIds(List.of()).setConferenceableCallIds(List.of()).createParcelableCall());
        // Runs any main-thread work the service posted while screening.
        idle(0);
    }

    // Job 1, modes 1/2 on Android 12+: FlasherWork blinks with the stored lengths until IDLE.
    @Test
    public void ringingBlinksTheTorchUntilTheCallStops() throws Exception {
        mode(2);
        phone(EXTRA_STATE_RINGING, "5551234567");
        // The worker runs off the main thread, so the first torch change is awaited in real time
        // before fake time is advanced.
        await(() -> !torch.isEmpty());
        // 950 ms stops before the fifth on, which would come at 1200 ms.
        idle(950);
        // on 100 ms, off 200 ms: on at 0, 300, 600, 900
        assertEquals(4, ons());
        phone(EXTRA_STATE_IDLE, null);
        // IDLE stops the worker on its own thread, so its shutdown is awaited before the torch is
        // checked.
        await(() -> !ServiceStateHolder.flasherRunning);
        idle(0);
        // The torch must end off, not stuck on partway through a blink.
        assertFalse(lit());
        // A further second with no new rising edge shows the blink loop is gone.
        idle(1000);
        assertEquals(4, ons());
        // IDLE puts lastCaller back to the single-space value for no call.
        assertEquals(" ", ServiceStateHolder.lastCaller);
    }

    // Job 1, modes 3/4: FlashActivity flashes over the lock screen until the finish broadcast.
    @Test
    public void ringingInScreenModeFlashesUntilTheFinishBroadcast() {
        mode(4);
        phone(EXTRA_STATE_RINGING, "5551234567");
        // In screen mode the receiver starts FlashActivity, not a service.
        Intent started = nextActivity();
        assertEquals(FlashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("extra_flash_mode_call", started.getStringExtra("extra_flash_mode"));
        // NEW_TASK is needed because the start comes from a receiver, not from an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        ActivityController<FlashActivity> screen = flashScreen(started);
        FlashActivity activity = screen.get();
        assertTrue(ServiceStateHolder.flasherRunning);
        // Screen mode waits 500 ms before the first flash, so nothing is lit at 499 ms.
        idle(499);
        assertTrue(torch.isEmpty());
        // By 1499 ms the flashes at 500, 800, 1100 and 1400 ms have happened.
        idle(1000);
        assertEquals(4, ons());
        phone(EXTRA_STATE_IDLE, null);
        assertTrue(activity.isFinishing());
        assertFalse(lit());
        // A call that stops ringing within the first 500 ms leaves the torch off
        screen.pause().stop().destroy();
        // Clears the record so only the second call's torch events are counted.
        torch.clear();
        phone(EXTRA_STATE_RINGING, "5551234567");
        activity = flashScreen(nextActivity()).get();
        // 200 ms is still inside the 500 ms wait before the first flash.
        idle(200);
        phone(EXTRA_STATE_IDLE, null);
        assertTrue(activity.isFinishing());
        // Three more seconds with nothing lit shows the pending first flash was dropped when the
        // activity finished.
        idle(3000);
        assertTrue(torch.isEmpty());
    }

    // Job 1, contacts only: the number of a ticked contact flashes, another does not (Android 10+:
    // from the call-screening service after 500 ms; before: from the broadcast).
    @Test
    public void contactsOnlyFlashesForATickedNumber() throws RemoteException {
        mode(3);
        // A ticked contact is stored under a hash of a formatted number, with the hash as both key
        // and value. The screened digits must hash to the same value for the match below.
        String key = KeyHasher.hash("+1 555-123-4567");
        prefs().edit().putBoolean("lbhSEMKJCf", true).putString(key, key).commit();
        // Only the service learns the number here; the ringing broadcast after it carries none.
        CallScreeningService screening = Robolectric.buildService(CallScreeningService.class).create().get();
        screen(screening, "5551234567", Call.Details.DIRECTION_INCOMING);
        phone(EXTRA_STATE_RINGING, null);
        // The app acts on the screened number 500 ms after ringing: nothing at 499 ms,
        // FlashActivity at 500 ms.
        idle(499);
        assertNull(nextActivity());
        idle(1);
        assertEquals(FlashActivity.class.getName(), nextActivity().getComponent().getClassName());
        phone(EXTRA_STATE_IDLE, null);
        // An unticked number followed by ringing must start nothing.
        screen(screening, "5559876543", Call.Details.DIRECTION_INCOMING);
        phone(EXTRA_STATE_RINGING, null);
        idle(500);
        assertNull(nextActivity());

        // On SDK 28 the app matches the number in the broadcast instead, and mode 1 starts
        // FlasherService rather than the activity.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        mode(1);
        phone(EXTRA_STATE_RINGING, "5559876543");
        assertNull(nextService());
        // A differently formatted form of the ticked number still matches.
        phone(EXTRA_STATE_RINGING, "(555) 123-4567");
        assertEquals(FlasherService.class.getName(), nextService());
    }

    // Job 7: the call-screening service records an incoming call's number, not an outgoing one's.
    @Test
    public void callScreeningRecordsIncomingNumbers() throws RemoteException {
        CallScreeningService screening = Robolectric.buildService(CallScreeningService.class).create().get();
        // An outgoing call leaves lastCaller at its single-space default.
        screen(screening, "+15551234567", Call.Details.DIRECTION_OUTGOING);
        assertEquals(" ", ServiceStateHolder.lastCaller);
        answers.clear(); // the system answers for an outgoing call itself
        screen(screening, "+15551234567", Call.Details.DIRECTION_INCOMING);
        assertEquals("+15551234567", ServiceStateHolder.lastCaller);
        // The incoming call is answered at once and let ring, so the system does not wait for it.
        assertEquals(1, answers.size());
        assertFalse(answers.get(0).shouldDisallowCall() || answers.get(0).shouldSilenceCall());
    }

    // Job 2: a notification of the SMS app or of a ticked app blinks the stored count, then stops.
    @Test
    public void notificationOfAChosenAppBlinksTheStoredCount() {
        mode(2);
        // Makes com.sms the default SMS app, so its notifications count without being ticked.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.sms");
        // A ticked app is stored with its package name as key and value; kxlErOOxwM holds the
        // flash count, here 3.
        prefs().edit().putBoolean("O6ebEVvyGt", true).putBoolean("rSOCnJBMBS", true)
                .putString("com.chat", "com.chat").putInt("kxlErOOxwM", 3).commit();
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        Notification n = new Notification.Builder(app, "c").build();
        // com.other is neither ticked nor the SMS app, so exactly two service starts are expected.
        for (String pkg : new String[] {"com.other", "com.chat", "com.sms"}) {
            listener.onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, null, 0, 0, n,
                    UserHandle.CURRENT, null, 0L));
        }
        Intent chat = shadowOf(app).getNextStartedService();
        assertEquals(FlasherService.class.getName(), chat.getComponent().getClassName());
        assertEquals("extra_flash_mode_text", chat.getStringExtra("extra_flash_mode"));
        assertEquals(FlasherService.class.getName(), nextService());
        assertNull(nextService());

        // startCommand delivers the text-mode intent; the service goes to the foreground straight
        // away with its notification id.
        FlasherService service = Robolectric.buildService(FlasherService.class, chat).create().startCommand(0, 1).get();
        assertEquals(11111, shadowOf(service).getLastForegroundNotificationId());
        // After five seconds the three blinks are over, the torch is off and the service has
        // stopped itself.
        idle(5000);
        assertEquals(3, ons());
        assertFalse(lit());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    // Job 3: BatteryService keeps the battery flag from the level and comes back unless stopped.
    @Test
    public void batteryServiceKeepsTheBatteryFlagAndComesBack() throws Exception {
        // Turns the battery setting on with a threshold of 20.
        prefs().edit().putBoolean("EbwjNYNtRe", true).putInt("hqhNdzkNDe", 20).commit();
        ServiceController<BatteryService> battery = Robolectric.buildService(BatteryService.class).create();
        assertEquals(22222, shadowOf(battery.get()).getLastForegroundNotificationId());
        assertTrue(ServiceStateHolder.batteryRunning);
        for (int level : new int[] {15, 20}) {
            app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                    .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
            idle(0);
            // Defaults of true mean a false result proves the service wrote the value. At 15 both
            // flags turn false, at 20 both turn true again, so the threshold itself counts as
            // enough charge.
            assertEquals(level >= 20, prefs().getBoolean("MpCaoRooeW", true));
            assertEquals(level >= 20, prefs().getBoolean("mttsAeyqSd", true));
        }
        // Destroying without stopRequested brings the service back; the restart is posted from a
        // background thread, hence the await.
        battery.destroy();
        assertFalse(ServiceStateHolder.batteryRunning);
        await(() -> BatteryService.class.getName().equals(nextService()));

        // With stopRequested set, destroy does not restart the service and clears the flag; the
        // await waits for that clearing.
        ServiceStateHolder.stopRequested = true;
        Robolectric.buildService(BatteryService.class).create().destroy();
        await(() -> !ServiceStateHolder.stopRequested);
        idle(0);
        assertNull(nextService());
    }

    // Job 4: ringer-mode change and boot recompute the gates; boot starts the battery saver.
    @Test
    public void ringerModeAndBootRecomputeTheGates() {
        // The battery setting is on, so boot is expected to start BatteryService.
        prefs().edit().putBoolean("NWgeojdHcA", false).putBoolean("EbwjNYNtRe", true).commit();
        AudioManager audio = app.getSystemService(AudioManager.class);
        for (int ringer : new int[] {AudioManager.RINGER_MODE_SILENT, AudioManager.RINGER_MODE_VIBRATE}) {
            audio.setRingerMode(ringer);
            app.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
            idle(0);
            // Defaults of false mean true proves a write. Silent clears the ringer flag and the
            // combined gate, and vibrate sets both.
            assertEquals(ringer != AudioManager.RINGER_MODE_SILENT, prefs().getBoolean("KEOJLPvsOx", false));
            assertEquals(ringer != AudioManager.RINGER_MODE_SILENT, prefs().getBoolean("mttsAeyqSd", false));
        }
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle(0);
        // Boot with the ringer silent closes the gate and also starts the battery service.
        assertFalse(prefs().getBoolean("mttsAeyqSd", true));
        assertEquals(BatteryService.class.getName(), nextService());

        // master off: nothing is touched
        prefs().edit().putBoolean("wXhpsJqEzF", false).commit();
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        app.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle(0);
        // The gate keeps the false value from the silent boot, although the ringer is now normal.
        assertFalse(prefs().getBoolean("mttsAeyqSd", true));
        assertNull(nextService());
    }

    /**
     * Stores a timer window relative to the current local time, wrapped into the 0 to 1439 minutes
     * of a day. Example: at 23:30 (minute 1410), window(60, 120) gives start 1470 mod 1440 = 30
     * (00:30) and stop 1530 mod 1440 = 90 (01:30).
     */
    private void window(int fromMinutes, int toMinutes) {
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int start = Math.floorMod(minute + fromMinutes, 1440);
        int stop = Math.floorMod(minute + toMinutes, 1440);
        prefs().edit().putBoolean("fBdHEZimDI", true)
                .putInt("dOLrEwvhBI", start / 60).putInt("FQYdXdSUqo", start % 60)
                .putInt("uphOVtkmWn", stop / 60).putInt("VLYQYluocE", stop % 60).commit();
    }

    // Job 5: with the timer on, a call flashes only inside the stored start-stop window.
    @Test
    public void timerWindowDecidesWhetherACallFlashes() {
        mode(3);
        // A window one to two hours ahead, so the current time is outside it.
        window(60, 120);
        phone(EXTRA_STATE_RINGING, "5551234567");
        assertNull(nextActivity());
        // lenohOBMbu is written false outside the window and true inside it; the opposite defaults
        // make each value proof of a write.
        assertFalse(prefs().getBoolean("lenohOBMbu", true));
        // A window from 30 minutes ago to 30 minutes ahead. Near midnight its start falls after
        // its stop, and the test still expects a flash.
        window(-30, 30);
        phone(EXTRA_STATE_RINGING, "5551234567");
        assertEquals(FlashActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(prefs().getBoolean("lenohOBMbu", false));
    }

    // Job 6: FlasherService gives up after 30 s; the text flash screen ends dark after
    // (on + off) x count + 2 s.
    @Test
    public void flashesEndOnTheirTimersWithTheLightOff() {
        mode(1);
        // Mode 1 with the call extra: the service drives the legacy Camera and sets it to torch
        // mode.
        Intent call = new Intent(app, FlasherService.class).putExtra("extra_flash_mode", "extra_flash_mode_call");
        ServiceController<FlasherService> service = Robolectric.buildService(FlasherService.class, call)
                .create().startCommand(0, 1);
        Camera camera = service.get().flasher.sequencer.camera;
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        // The 30 s limit is exact: not stopped at 29,999 ms, stopped at 30,000 ms.
        idle(29_999);
        assertFalse(shadowOf(service.get()).isStoppedBySelf());
        idle(1);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // Destroy must release the camera and clear flasherRunning.
        service.destroy();
        assertTrue(shadowOf(camera).isReleased());
        assertFalse(ServiceStateHolder.flasherRunning);

        mode(4);
        // Two flashes for the text screen.
        prefs().edit().putInt("kxlErOOxwM", 2).commit();
        FlashActivity activity = flashScreen(new Intent(app, FlashActivity.class)
                .putExtra("extra_flash_mode", "extra_flash_mode_text")).get();
        // By 1500 ms both flashes are over and the torch is off, well before the screen closes.
        idle(1500);
        assertEquals(2, ons());
        assertFalse(lit());
        // (100 + 200) x 2 + 2000 = 2600 ms after start
        idle(2600 - 1500 - 1);
        assertFalse(activity.isFinishing());
        idle(1);
        assertTrue(activity.isFinishing());
    }
}
