/*
 * Runs the flash test page, which tries flash methods one at a time and asks whether the flash was
 * seen. onCreateView starts method 1 by opening the LegacyCameraFlasher with SequencerCallback
 * type 0 and sets methodIndex to 1; IntroTwoClickListener and MethodStepRunnable then advance
 * through later methods using the fields kept here. The state they share is methodIndex, the
 * main-looper handler for delayed steps, previewHolder from the SurfaceView callback, which steps
 * publish to ServiceStateHolder.surfaceHolder, and prefsEditor for saving the chosen method.
 * resetMethod must run before another method starts and when the page is destroyed.
 */
package intro;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LegacyCameraFlasher;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import common.PreferenceKeys;

import quavotro.flashalerts.R;
import quavotro.flashalerts.managers.ContextManager;

import flash.FlashMethod;

import java.util.Objects;

import state.ServiceStateHolder;

public class IntroTwoFragment extends Fragment implements SurfaceHolder.Callback {
    public static final int initialValue = 0;
    /**
     * Set only in surfaceCreated and null before it; MethodStepRunnable copies it into
     * ServiceStateHolder.surfaceHolder as it stands.
     */
    public SurfaceHolder previewHolder;
    public TextView methodText;
    public LinearLayout yesNoLayout;
    /**
     * Created only from API 21, so it stays null below that and every use checks the SDK level.
     */
    public FlashMethod methodHelper;
    /**
     * The method currently on screen, 1 to 4; written to preferences when the user taps yes.
     */
    public int methodIndex;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Used for method 1, method 3 and the pre-21 second method; released by resetMethod.
     */
    public final LegacyCameraFlasher sequencer = new LegacyCameraFlasher(0);
    public final PreferenceKeys lock = new PreferenceKeys();
    /**
     * Bound to the main looper, so delayed steps run on the UI thread and can update views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_intro2, container, false);
        SurfaceView previewSurface = (SurfaceView) rootView.findViewById(R.id.sv_preview);
        this.methodText = (TextView) rootView.findViewById(R.id.tv_method);
        this.yesNoLayout = (LinearLayout) rootView.findViewById(R.id.ly_intro_yes_no);
        AppCompatButton yesButton = (AppCompatButton) rootView.findViewById(R.id.btn_intro_yes);
        AppCompatButton noButton = (AppCompatButton) rootView.findViewById(R.id.btn_intro_no);
        this.lock.getClass();
        this.prefsEditor = ContextManager.getAppContext().getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE).edit();
        previewSurface.getHolder().addCallback(this);
        if (Build.VERSION.SDK_INT >= 21) {
            this.methodHelper = new FlashMethod();
        }
        // Runs before method 1 opens and also nulls ServiceStateHolder.surfaceHolder, so method 1
        // starts with no surface published.
        resetMethod();
        this.methodText.setText(getResources().getString(R.string.method1));
        LegacyCameraFlasher sequencer = this.sequencer;
        Objects.requireNonNull(sequencer);
        // SequencerCallback type 0 calls startBlink on this sequencer when it reports a step done.
        sequencer.open(new SequencerCallback(sequencer, 0));
        // Set after method 1 has started; IntroTwoClickListener reads it to pick the next step.
        this.methodIndex = 1;
        yesButton.setOnClickListener(new IntroTwoClickListener(this, 0));
        noButton.setOnClickListener(new IntroTwoClickListener(this, 1));
        return rootView;
    }

    /**
     * Stops any running method and clears the published surface before setting mCalled.
     */
    @Override
    public final void onDestroy() {
        resetMethod();
        this.mCalled = true;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        this.previewHolder = holder;
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Same transaction as IntroOneFragment.showFragment: replace the intro container with slide
     * animations and a back stack entry; nothing happens without an activity.
     */
    public final void replaceFragment(Fragment fragment) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager.getClass();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.mEnterAnim = android.R.anim.slide_in_left;
            transaction.mExitAnim = android.R.anim.slide_out_right;
            transaction.mPopEnterAnim = 0;
            transaction.mPopExitAnim = 0;
            transaction.doAddOp(R.id.intro_fragment_container, fragment, null, BackStackRecord.OP_REPLACE);
            transaction.addToBackStack(null);
            transaction.commitInternal(false);
        }
    }

    /**
     * Pending posts are removed first so no queued step starts a method after this one is stopped.
     */
    public final void resetMethod() {
        this.handler.removeCallbacksAndMessages(null);
        this.sequencer.release();
        if (Build.VERSION.SDK_INT >= 21) {
            FlashMethod methodHelper = this.methodHelper;
            if (methodHelper != null) {
                methodHelper.stop();
            }
        }
        // Static, so clearing it here also stops earlier surfaces from staying published after
        // this page is gone.
        ServiceStateHolder.surfaceHolder = null;
    }

    /**
     * Starts from zero scale and alpha each time, so the buttons animate in again over 1500 ms for
     * every method.
     */
    public final void showYesNoButtons() {
        this.yesNoLayout.setScaleX(0.0f);
        this.yesNoLayout.setScaleY(0.0f);
        this.yesNoLayout.setAlpha(0.0f);
        this.yesNoLayout.animate().scaleY(1.0f).scaleX(1.0f).alpha(1.0f).setDuration(1500L);
    }
}
