/*
 * Builds the settings intent with a package: URI, so the system opens the overlay permission page
 * for this app directly. requireActivity throws if the fragment is detached, so k must run while
 * the fragment is attached.
 */
package callbacks;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.language.DialogCallback;

import intro.IntroTwoFragment;

/**
 * OK on the intro's overlay question: opens the system "display over other apps" screen for this
 * app. Back on the test page, the next "no" finds the permission granted and starts method 3.
 */
public final class OverlayPermissionCallback implements DialogCallback {
    public final IntroTwoFragment fragment;

    public OverlayPermissionCallback(IntroTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void k() {
        fragment.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + fragment.requireActivity().getPackageName())));
    }
}
