/*
 * Plays the app through in a Robolectric test as a user would. It points the Play Store billing
 * bind at a local service and can seed the saved answers of an earlier run. It then launches the
 * launcher activity and loops, advancing the main looper in 100 ms steps. Each pass saves and
 * accepts any new dialog and starts the next activity the app asked for. start() and save() share
 * the output folder and the shots counter, so file names follow the order in which screens
 * appeared.
 */
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import billingapi.FakePlayStore;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays the phone. Robolectric makes the application from the manifest, the launcher
 * intent starts the launcher activity, time passes so the app's own timers run, and every activity
 * the app starts is started in turn. The phone has the Play Store's billing service. Each screen reached is printed and saved as a PNG under
 * target/screens/. A dialog that asks the user something is saved too and answered with its
 * positive button, as a user would. With -Dstart.later=true the phone is one whose user finished
 * the intro before (the app's "intro done" preference and the age answer are set), so the later-start path runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample {

    /**
     * The path is relative to the test run's working directory; start() creates the folder before
     * the first save.
     */
    private final File out = new File("target/screens");
    /**
     * Incremented before each save, so names begin at 01; the two-digit pad only keeps names
     * aligned up to 99.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Screen frames come as time passes (the app's pulse animations never end).
        ShadowChoreographer.setPaused(true);
        // The result of mkdirs() is ignored; if the folder cannot be made, the first
        // FileOutputStream throws and the test fails there.
        out.mkdirs();
        // The phone's Play Store: its billing service (the stand-in in stubs/billingapi).
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        bind.setPackage("com.android.vending");
        // Registered before any activity starts, so a billing bind made on the very first screen
        // already resolves.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, FakePlayStore.playStoreService());
        // Boolean.getBoolean is true only when the system property is exactly "true" (case
        // ignored); commit() writes synchronously, so the values are stored before the launcher
        // activity can read them.
        if (Boolean.getBoolean("start.later")) {
            app.getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE).edit()
                    .putBoolean("rUr8IQjH3u", true).putString("f8mtQCXyht", "False").commit();
        }

        // Relies on the manifest declaring a launcher activity; with none, the intent is null and
        // start() fails on getComponent().
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("launcher intent: " + intent);
        ActivityController<? extends Activity> current = start(intent);
        // Remembers the dialog already handled, so a dialog that stays showing is not saved and
        // clicked again on every later pass.
        Dialog answered = null;

        // 200 passes of 100 ms give the app about 20 seconds of main-thread time, plus 100 ms
        // idled inside each start().
        for (int step = 0; step < 200; step++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

            // Only the most recently created dialog is looked at each pass, so a dialog opened
            // earlier in the same 100 ms window is not seen.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != answered && dialog.isShowing()) {
                save(dialog.getWindow().getDecorView(), "dialog-" + dialog.getClass().getSimpleName());
                answered = dialog;
                // Other dialog types are only saved; they stay open because only an AlertDialog
                // has a positive button to press here.
                if (dialog instanceof AlertDialog) {
                    ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                }
            }

            // Takes one queued intent per pass, so activities started together are opened on
            // consecutive passes; implicit intents without a component are skipped.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // An activity that did not finish itself is left as it is, much like one kept on a
                // back stack beneath the new screen.
                if (current != null && current.get().isFinishing()) {
                    current.pause().stop().destroy();
                }
                current = start(next);
            }
        }
        System.out.println("last screen: " + (current == null ? "none" : current.get().getClass().getName()));
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // Works only for explicit intents whose class is on the test classpath; Class.forName
        // throws for any other name.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, and the 100 ms
        // idle lets posted layout work run, so the decor view has a size before it is drawn.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        System.out.println("reached: " + type.getName());
        save(controller.get().getWindow().getDecorView(), type.getSimpleName());
        return controller;
    }

    private void save(View view, String name) throws Exception {
        // A view not yet laid out reports 0, which createBitmap rejects; 720 x 1280 is the
        // configured 360 x 640 dp screen at xhdpi's factor of 2.
        int width = view.getWidth() > 0 ? view.getWidth() : 720;
        int height = view.getHeight() > 0 ? view.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // For example, the third save of an AlertDialog writes 03-dialog-AlertDialog.png.
        File file = new File(out, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("saved: " + file);
    }
}
