/*
 * Shows the intro flow by placing an IntroOneFragment in the intro container each time the
 * activity is created.
 */
package quavotro.flashalerts.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import quavotro.flashalerts.R;

import intro.IntroOneFragment;

public class IntroActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_intro);

        IntroOneFragment fragment = new IntroOneFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The transaction is built directly on BackStackRecord. doAddOp with OP_REPLACE acts as a
        // replace with no tag, and commitInternal(false) is the same path a plain commit takes.
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);

        fragmentTransaction.doAddOp(R.id.intro_fragment_container,
                fragment, null, BackStackRecord.OP_REPLACE);
        fragmentTransaction.commitInternal(false);
    }
}
