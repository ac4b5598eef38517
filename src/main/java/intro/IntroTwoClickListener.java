/*
 * Handles the yes and no buttons of the flash test in IntroTwoFragment. Yes saves the current
 * methodIndex and the intro flag, calls select() on the sequencer and, from API 21, on the
 * FlashMethod, then opens IntroFourFragment. No stops the running method and posts the next one
 * through MethodStepRunnable after 500 ms. From API 21 the order is 1 to 2 (type 0), 2 to 3 (type
 * 1, which needs overlay permission from API 29), 3 to 4 (type 2), then IntroThreeFragment; below
 * 21, 1 goes to type 3 and any later index goes to IntroThreeFragment.
 */
package intro;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import app.language.ConfirmDialog;

import callbacks.OverlayPermissionCallback;

import quavotro.flashalerts.R;

public final class IntroTwoClickListener implements View.OnClickListener {
    public final int type;
    public final IntroTwoFragment owner;

    public IntroTwoClickListener(IntroTwoFragment introTwoFragment, int type) {
        this.type = type;
        this.owner = introTwoFragment;
    }

    @Override
    public final void onClick(View view) {
        IntroTwoFragment introTwoFragment = this.owner;
        switch (this.type) {
            case 0: {
                // the flash worked: remember the current method and move on
                SharedPreferences.Editor editor = introTwoFragment.prefsEditor;
                introTwoFragment.lock.getClass();
                // At this point methodIndex is 1 to 4, the method the user just watched; one
                // apply() writes it together with the flag that IntroFinishClickListener also
                // sets.
                editor.putInt("oI6oUsLBnp", introTwoFragment.methodIndex);
                introTwoFragment.prefsEditor.putBoolean("rUr8IQjH3u", true);
                introTwoFragment.prefsEditor.apply();
                introTwoFragment.sequencer.select();
                if (Build.VERSION.SDK_INT >= 21) {
                    // methodHelper exists only from API 21, so it is touched only there.
                    introTwoFragment.methodHelper.select();
                }
                introTwoFragment.replaceFragment(new IntroFourFragment());
                break;
            }
            default: {
                int initial = IntroTwoFragment.initialValue;
                // Clears pending steps and stops both helpers first, so the old flash stops before
                // the next is scheduled and a quick second tap cancels the step the first tap
                // queued.
                introTwoFragment.resetMethod();
                int sdkInt = Build.VERSION.SDK_INT;
                Handler handler = introTwoFragment.handler;
                if (sdkInt >= 21) {
                    int methodIndex = introTwoFragment.methodIndex;
                    if (methodIndex == 1) {
                        // Posted on the fragment's main-looper handler; resetMethod removes it if
                        // no is tapped again or the page is destroyed before 500 ms pass.
                        handler.postDelayed(new MethodStepRunnable(introTwoFragment, 0), 500L);
                    } else if (methodIndex == 2) {
                        // Below API 29 the overlay check is skipped; otherwise, without permission
                        // the dialog is shown and methodIndex stays 2, so the next no returns to
                        // this branch.
                        if (sdkInt < 29 || Settings.canDrawOverlays(introTwoFragment.getContext())) {
                            handler.postDelayed(new MethodStepRunnable(introTwoFragment, 1), 500L);
                        } else {
                            new ConfirmDialog(introTwoFragment.requireActivity(), introTwoFragment.requireActivity().getResources().getString(R.string.overlay_permission), introTwoFragment.requireActivity().getResources().getString(R.string.overlay_permission_message), introTwoFragment.requireActivity().getResources().getString(R.string.ok), introTwoFragment.requireActivity().getResources().getString(R.string.no), new OverlayPermissionCallback(introTwoFragment)).show();
                        }
                    } else if (methodIndex == 3) {
                        handler.postDelayed(new MethodStepRunnable(introTwoFragment, 2), 500L);
                    } else {
                        // Reached at methodIndex 4, after the last method.
                        introTwoFragment.replaceFragment(new IntroThreeFragment());
                    }
                } else if (introTwoFragment.methodIndex == 1) {
                    handler.postDelayed(new MethodStepRunnable(introTwoFragment, 3), 500L);
                } else {
                    introTwoFragment.replaceFragment(new IntroThreeFragment());
                }
                break;
            }
        }
    }
}
