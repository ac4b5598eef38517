/*
 * Robolectric tests of the first-run intro. IntroActivity shows one page at a time in a single
 * container, and each page is told apart by a view only it has. Tests drive it by clicking views,
 * answering the runtime camera permission through the shadow activity, and advancing the main
 * looper. The flash test's methods alternate between the legacy Camera API (methods 1 and 3) and
 * the camera2 torch (methods 2 and 4), so both states are read. Further tests cover the discount
 * page with a fake Play Store, back navigation from the splash screen onward, and timers stopping
 * when a page is left.
 */
package quavotro.flashalerts.intro;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.provider.Settings;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSurfaceView;

import billingapi.FakePlayStore;
import intro.IntroTwoFragment;
import quavotro.flashalerts.AppTest;
import quavotro.flashalerts.R;
import quavotro.flashalerts.ui.activities.IntroActivity;
import quavotro.flashalerts.ui.activities.MainActivity;
import quavotro.flashalerts.ui.activities.PurchaseActivity;
import quavotro.flashalerts.ui.activities.SplashActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IntroTest extends AppTest {

    private IntroActivity intro;
    private CameraManager cameras;

    // The phone: one back camera with a flash unit, torch off.
    @Before
    public void phone() throws Exception {
        // A legacy camera 0 is needed too, because methods 1 and 3 use Camera.open.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        cameras = app.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", flash);
        // Sets a known off state, so torch() has a value before any method runs.
        cameras.setTorchMode("0", false);
    }

    private void start(boolean cameraGranted) {
        if (cameraGranted) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        }
        // setup() takes the activity through create, start and resume.
        intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
    }

    // The page in the container, named by a view only it has.
    private int page() {
        ViewGroup container = intro.findViewById(R.id.intro_fragment_container);
        assertEquals(1, container.getChildCount());
        View p = container.getChildAt(0);
        int[] marks = {R.id.btn_intro_skip, R.id.tv_method, R.id.btn_go_back, R.id.ly_intro_upgrade};
        // Returns 1 to 4 for the first mark found, or 0 for none: skip marks page 1, the method
        // label page 2, go back page 3 and upgrade page 4.
        for (int i = 0; i < marks.length; i++) {
            if (p.findViewById(marks[i]) != null) {
                return i + 1;
            }
        }
        return 0;
    }

    // The system's permission screen answers the camera request.
    private void answerCamera(int result) {
        // Takes the permission request the activity launched and checks that it asks for CAMERA
        // alone.
        Intent ask = shadowOf(intro).getNextStartedActivityForResult().intent;
        String[] camera = {Manifest.permission.CAMERA};
        assertArrayEquals(camera, ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        // 0 is PERMISSION_GRANTED and -1 PERMISSION_DENIED; on a grant the shadow app is granted
        // as well, so later permission checks agree with the result.
        if (result == 0) {
            shadowOf(app).grantPermissions(camera);
        }
        // Delivers the permission screen's result with both the names and results extras, as the
        // system screen returns them.
        shadowOf(intro).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", camera)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    private void click(int id) {
        // performClick returns false when the view has no click listener, so a dead button fails
        // here.
        assertTrue(intro.findViewById(id).performClick());
    }

    private String text(int id) {
        return ((TextView) intro.findViewById(id)).getText().toString();
    }

    // Flash mode of camera 0 now (the shadows keep one parameter set per camera).
    private boolean legacyTorch() {
        return Camera.Parameters.FLASH_MODE_TORCH.equals(Camera.open(0).getParameters().getFlashMode());
    }

    // camera2 torch of camera 0.
    private boolean torch() {
        return shadowOf(cameras).getTorchMode("0");
    }

    // Page 2 after "No" on the current method, and 0.5 s later.
    private void no() {
        click(R.id.btn_intro_no);
        idle(500);
    }

    @Test
    public void page1AsksForCameraThenShowsTest() {
        start(false);
        assertEquals(1, page());
        click(R.id.btn_lets_go);
        // A denial keeps the intro on page 1.
        answerCamera(-1);
        assertEquals(1, page());
        click(R.id.btn_lets_go);
        answerCamera(0);
        assertEquals(2, page());

        // A fresh activity: skip on page 1 jumps straight to page 4.
        start(false);
        click(R.id.btn_intro_skip);
        assertEquals(4, page());
    }

    @Test
    public void flashTestTriesFourMethodsAndStoresTheOneSeen() {
        // Overlay permission is off, so method 3 first shows its dialog.
        ShadowSettings.setCanDrawOverlays(false);
        start(true);
        click(R.id.btn_lets_go);
        assertEquals("Method 1", text(R.id.tv_method));
        assertTrue(legacyTorch());
        // The page's preview surface comes up.
        SurfaceView preview = intro.findViewById(R.id.sv_preview);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        IntroTwoFragment test = (IntroTwoFragment) holder.getCallbacks().iterator().next();
        // The surface callback is fired by hand with the fake holder; method 1 attaches no preview
        // to its camera.
        test.surfaceCreated(holder);
        assertNull(shadowOf(test.sequencer.camera).getPreviewDisplay());

        // No turns method 1 off at once, before the 500 ms wait for method 2.
        click(R.id.btn_intro_no);
        assertFalse(legacyTorch());
        assertFalse(torch());
        idle(500);
        assertEquals("Method 2", text(R.id.tv_method));
        assertTrue(torch());

        // Method 3 needs the overlay permission: OK opens its settings screen for this app.
        click(R.id.btn_intro_no);
        assertFalse(torch());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // OK on the dialog opens the overlay settings screen for this package.
        dialog.findViewById(R.id.btn_confirm_ok).performClick();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:quavotro.flashalerts", settings.getDataString());
        // Without the permission granted, the test stays on method 2 after the dialog.
        idle(1000);
        assertEquals("Method 2", text(R.id.tv_method));
        // Granting it now lets the next No reach method 3.
        ShadowSettings.setCanDrawOverlays(true);

        no();
        assertEquals("Method 3", text(R.id.tv_method));
        assertTrue(legacyTorch());
        // Method 3 attaches the holder captured earlier as the legacy camera's preview.
        assertEquals(holder, shadowOf(test.sequencer.camera).getPreviewDisplay());

        no();
        assertEquals("Method 4", text(R.id.tv_method));
        assertFalse(legacyTorch());
        assertTrue(torch());

        // Yes turns the torch off, stores the current method number, 4, as the flash mode, sets
        // rUr8IQjH3u and moves on to page 4.
        click(R.id.btn_intro_yes);
        assertFalse(torch());
        assertEquals(4, prefs().getInt("oI6oUsLBnp", 0));
        assertTrue(prefs().getBoolean("rUr8IQjH3u", false));
        assertEquals(4, page());
    }

    @Test
    public void page3GoesOnOrBackToATestFromMethod1() {
        ShadowSettings.setCanDrawOverlays(true);
        start(true);
        click(R.id.btn_lets_go);
        // Three No answers reach method 4; one more No on the last method leads to page 3.
        no();
        no();
        no();
        click(R.id.btn_intro_no);
        assertEquals(3, page());
        click(R.id.btn_lets_go);
        assertEquals(4, page());
        // Back from page 4 returns to page 3, and go back restarts the test at method 1 with its
        // legacy torch on.
        intro.onBackPressed();
        assertEquals(3, page());
        click(R.id.btn_go_back);
        assertEquals(2, page());
        assertEquals("Method 1", text(R.id.tv_method));
        assertTrue(legacyTorch());
        no();
        assertEquals("Method 2", text(R.id.tv_method));
    }

    @Test
    public void page4OffersTheDiscountAndLeavesForMainOrPurchase() throws Exception {
        // Billing is available only with the Play Store's service resolvable; the two products
        // supply the full and the discounted price.
        installPlayStore();
        FakePlayStore.addProduct("full_version_1", "$9.99");
        FakePlayStore.addProduct("full_version_1_off", "$4.99");
        start(false);
        click(R.id.btn_intro_skip);
        // Reaching page 4 writes a positive long under etjr45y3Slo in the separate aw3mfUfYu8
        // file.
        assertTrue(app.getSharedPreferences("aw3mfUfYu8", 0).getLong("etjr45y3Slo", 0) > 0);
        TextView price = intro.findViewById(R.id.tv_intro_price);
        // The full price is shown struck through.
        assertTrue((price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // Frames come as time passes: the timer pulses, the countdown runs.
        for (int i = 0; i < 5; i++) {
            idle(200);
        }
        // The pattern expects a little under 12 hours left about a second after the page opened.
        assertTrue(text(R.id.tv_intro_discount_time).matches("Get 50% off 11:5\\d:\\d\\d"));
        assertTrue(intro.findViewById(R.id.ly_intro_discount_timer).getScaleX() < 1f);
        // Prices arrive from the billing client off the main thread, so the loop mixes real sleeps
        // with looper idles, up to 50 tries.
        for (int i = 0; i < 50 && !"$9.99".equals(price.getText().toString()); i++) {
            Thread.sleep(20);
            idle(10);
        }
        assertEquals("$9.99", price.getText().toString());
        assertEquals("$4.99", text(R.id.tv_intro_discounted_price));

        // Use limited starts MainActivity alone, sets rUr8IQjH3u and finishes the intro.
        click(R.id.ly_intro_use_limited);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(prefs().getBoolean("rUr8IQjH3u", false));
        assertTrue(intro.isFinishing());

        // Clearing the prefs lets a new intro run the upgrade path from the start.
        prefs().edit().clear().commit();
        start(false);
        click(R.id.btn_intro_skip);
        click(R.id.ly_intro_upgrade);
        // The purchase screen is started last, over the main screen.
        assertEquals(PurchaseActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs().getBoolean("rUr8IQjH3u", false));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void backGoesToThePreviousPageAndFromPage1LeavesUntilNextStart() {
        // The launcher intent goes through the splash screen; 6 s of looper time lets it start the
        // intro.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        idle(6000);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        intro = Robolectric.buildActivity(IntroActivity.class, next).setup().get();
        click(R.id.btn_intro_skip);
        // Back on page 4 after skip returns to page 1, the page it was reached from.
        intro.onBackPressed();
        assertEquals(1, page());
        click(R.id.btn_lets_go);
        assertEquals(2, page());
        intro.onBackPressed();
        assertEquals(1, page());
        // Back on page 1 finishes the intro, and the next launch still routes to it.
        intro.onBackPressed();
        assertTrue(intro.isFinishing());

        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        idle(6000);
        assertEquals(IntroActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingAPageTurnsTheFlashOffAndStopsItsTimers() {
        start(true);
        click(R.id.btn_lets_go);
        assertTrue(legacyTorch());
        // Back from the test page turns the legacy flash off.
        intro.onBackPressed();
        assertFalse(legacyTorch());
        // Back or yes within the 0.5 s before the next method: it never starts.
        click(R.id.btn_lets_go);
        click(R.id.btn_intro_no);
        idle(200);
        intro.onBackPressed();
        idle(1000);
        assertFalse(torch());
        click(R.id.btn_lets_go);
        click(R.id.btn_intro_no);
        click(R.id.btn_intro_yes);
        idle(1000);
        assertFalse(torch());
        assertFalse(legacyTorch());
        assertEquals(4, page());

        // Keeps page 4's countdown view. Once back leaves the page, text set by hand must survive
        // 3 s, which shows the countdown stopped reposting itself.
        TextView countdown = intro.findViewById(R.id.tv_intro_discount_time);
        intro.onBackPressed();
        countdown.setText("left");
        idle(3000);
        assertEquals("left", countdown.getText().toString());
    }
}
