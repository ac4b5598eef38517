/*
 * Handles the two buttons of IntroOneFragment. Type 0 goes to the fragment's prepared
 * IntroTwoFragment when the camera permission is already granted, and otherwise requests it
 * through the parent FragmentManager's permission launcher, so the page advances later in
 * onRequestPermissionsResult. Any other type skips the camera test and opens a new
 * IntroFourFragment.
 */
package intro;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import compat.ContextHelper;

public final class IntroOneClickListener implements View.OnClickListener {
    public final int type;
    public final IntroOneFragment owner;

    public IntroOneClickListener(IntroOneFragment introOneFragment, int type) {
        this.type = type;
        this.owner = introOneFragment;
    }

    @Override
    public final void onClick(View view) {
        IntroOneFragment introOneFragment = this.owner;
        switch (this.type) {
            case 0: {
                int initial = IntroOneFragment.initialValue;
                // A result of 0 is PackageManager.PERMISSION_GRANTED.
                if (ContextHelper.checkPermission(introOneFragment.requireContext(), "android.permission.CAMERA") == 0) {
                    introOneFragment.showFragment(introOneFragment.nextFragment);
                } else {
                    String[] strArr = {"android.permission.CAMERA"};
                    // A detached fragment throws here instead of requesting anything.
                    if (introOneFragment.mHost == null) {
                        throw new IllegalStateException("Fragment " + introOneFragment + " not attached to Activity");
                    }
                    FragmentManager fragmentManager = introOneFragment.getParentFragmentManager();
                    // The launched-fragment entry pairs this fragment's mWho with request code 110
                    // and is added before launch, so the result can be matched back to this
                    // fragment.
                    if (fragmentManager.mRequestPermissions != null) {
                        // 110 is the camera permission request code
                        FragmentManager.LaunchedFragmentInfo launchInfo = new FragmentManager.LaunchedFragmentInfo(introOneFragment.mWho, 110);
                        fragmentManager.mLaunchedFragments.addLast(launchInfo);
                        fragmentManager.mRequestPermissions.launch(strArr);
                    } else {
                        // Without a registered launcher no permission is requested and the page
                        // stays as it is.
                        fragmentManager.mHost.getClass();
                    }
                }
                break;
            }
            default: {
                int initial = IntroOneFragment.initialValue;
                introOneFragment.getClass();
                // A new IntroFourFragment is made on each click.
                introOneFragment.showFragment(new IntroFourFragment());
                break;
            }
        }
    }
}
