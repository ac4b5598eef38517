/*
 * Serves the two buttons of IntroThreeFragment, the page reached when no flash method was
 * confirmed. Type 0 builds its own replace transaction into intro_fragment_container with the same
 * slide animations and back stack entry as IntroOneFragment.showFragment, so going back from
 * IntroFourFragment lands here again.
 */
package intro;

import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import quavotro.flashalerts.R;

/**
 * Type 0 opens IntroFourFragment with the same transition as the other intro pages. Any other type
 * posts a PopBackStackState to the fragment manager.
 */
public final class IntroThreeClickListener implements View.OnClickListener {
    public final int type;
    public final IntroThreeFragment owner;

    public IntroThreeClickListener(IntroThreeFragment introThreeFragment, int type) {
        this.type = type;
        this.owner = introThreeFragment;
    }

    @Override
    public final void onClick(View view) {
        // The owner is only needed as a Fragment, for its activity and parent fragment manager.
        Fragment fragment = this.owner;
        switch (this.type) {
            case 0: {
                int initial = IntroThreeFragment.initialValue;
                fragment.getClass();
                IntroFourFragment introFourFragment = new IntroFourFragment();
                FragmentActivity activity = fragment.getActivity();
                // A detached fragment has no activity, and the click then does nothing.
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    fragmentManager.getClass();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.mEnterAnim = android.R.anim.slide_in_left;
                    transaction.mExitAnim = android.R.anim.slide_out_right;
                    transaction.mPopEnterAnim = 0;
                    transaction.mPopExitAnim = 0;
                    transaction.doAddOp(R.id.intro_fragment_container, introFourFragment, null, BackStackRecord.OP_REPLACE);
                    transaction.addToBackStack(null);
                    transaction.commitInternal(false);
                    break;
                }
                break;
            }
            default: {
                int initial = IntroThreeFragment.initialValue;
                FragmentManager fragmentManager2 = fragment.getParentFragmentManager();
                // The pop is queued rather than run at once; it removes the top entry, the replace
                // that showed this page, returning to IntroTwoFragment.
                fragmentManager2.enqueueAction(new FragmentManager.PopBackStackState(fragmentManager2, -1, 0), false);
                break;
            }
        }
    }
}
