/*
 * Inflates the third intro page and wires btn_lets_go to IntroThreeClickListener type 0, which
 * opens IntroFourFragment, and btn_go_back to type 1, which pops back to the flash test page;
 * IntroTwoClickListener shows this page when no flash method was confirmed.
 */
package intro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import quavotro.flashalerts.R;

public class IntroThreeFragment extends Fragment {
    public static final int initialValue = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_intro3, container, false);
        AppCompatButton startButton = (AppCompatButton) rootView.findViewById(R.id.btn_lets_go);
        AppCompatButton backButton = (AppCompatButton) rootView.findViewById(R.id.btn_go_back);
        startButton.setOnClickListener(new IntroThreeClickListener(this, 0));
        backButton.setOnClickListener(new IntroThreeClickListener(this, 1));
        return rootView;
    }
}
