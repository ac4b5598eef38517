/*
 * Shows the first intro page with a start button and a skip button handled by
 * IntroOneClickListener. showFragment swaps the intro container to a given page and is shared by
 * both button paths and by the permission result. nextFragment is one IntroTwoFragment built along
 * with this page, used whether the camera permission was already granted at click time or granted
 * later in onRequestPermissionsResult.
 */
package intro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import quavotro.flashalerts.R;

public class IntroOneFragment extends Fragment {
    public static final int initialValue = 0;
    /**
     * Built with this page and reused, so the granted-at-click path and the permission-result path
     * show the same instance.
     */
    public final IntroTwoFragment nextFragment = new IntroTwoFragment();

    /**
     * Nothing happens when the fragment has no activity.
     */
    public final void showFragment(Fragment fragment) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager.getClass();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            // Enter slides in from the left and exit slides out to the right; the pop animations
            // of 0 mean going back runs no animation.
            transaction.mEnterAnim = android.R.anim.slide_in_left;
            transaction.mExitAnim = android.R.anim.slide_out_right;
            transaction.mPopEnterAnim = 0;
            transaction.mPopExitAnim = 0;
            // OP_REPLACE removes whatever fragment is in intro_fragment_container before adding
            // the new one.
            transaction.doAddOp(R.id.intro_fragment_container, fragment, null, BackStackRecord.OP_REPLACE);
            // With the back stack entry, pressing back returns to this page.
            transaction.addToBackStack(null);
            // The false argument does not allow state loss, so committing after the activity saved
            // its state throws.
            transaction.commitInternal(false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_intro1, container, false);
        AppCompatButton startButton = (AppCompatButton) rootView.findViewById(R.id.btn_lets_go);
        AppCompatButton skipButton = (AppCompatButton) rootView.findViewById(R.id.btn_intro_skip);
        startButton.setOnClickListener(new IntroOneClickListener(this, 0));
        skipButton.setOnClickListener(new IntroOneClickListener(this, 1));
        return rootView;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 110 must match the code used in IntroOneClickListener; only the first result is checked,
        // 0 meaning granted, and a denial leaves the user on this page.
        if (requestCode == 110 && grantResults.length > 0 && grantResults[0] == 0) {
            showFragment(this.nextFragment);
        }
    }
}
