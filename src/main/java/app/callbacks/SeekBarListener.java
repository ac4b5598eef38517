/*
 * Turns seek bar positions on the main screen into stored settings, with the type choosing which
 * setting. Each change updates the label beside the bar and writes the derived value to
 * preferences straight away, so the stored value follows the thumb while it is dragged.
 */
package app.callbacks;

import android.widget.SeekBar;
import android.widget.TextView;

import quavotro.flashalerts.services.BatteryService;
import quavotro.flashalerts.ui.activities.MainActivity;

import java.util.Objects;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    public final int type;
    public final MainActivity activity;
    public final TextView label;

    public SeekBarListener(MainActivity mainActivity, TextView textView, int type) {
        this.type = type;
        this.activity = mainActivity;
        this.label = textView;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int type = this.type;
        TextView textView = this.label;
        MainActivity mainActivity = this.activity;
        switch (type) {
            case 0:
                Objects.requireNonNull(mainActivity.prefKeys);
                // Progress starts at 0, so one is added: progress 0 stores 1% and 49 stores 50%.
                // The boolean is true when BatteryService.instanceCount is at least that
                // percentage. It is written before persistFlags runs.
                mainActivity.preferencesEditor.putBoolean("MpCaoRooeW", BatteryService.instanceCount >= progress+1).apply();
                mainActivity.flashController.persistFlags();
                textView.setText((progress+1) + "%");
                // The percentage is stored under its own key, in addition to the boolean written
                // above.
                mainActivity.preferencesEditor.putInt("hqhNdzkNDe", progress + 1).apply();
                return;
            case 1:
                // Each step adds 50 ms to a 50 ms floor. For example, progress 0 gives 50ms and
                // progress 3 gives 200ms.
                textView.setText((progress*50+50) + "ms");
                Objects.requireNonNull(mainActivity.prefKeys);
                mainActivity.preferencesEditor.putInt("VWZIvRibLR", progress*50+50).apply();
                return;
            case 2:
                // Same 50 ms steps as case 1, stored under a different key.
                textView.setText((progress*50+50) + "ms");
                Objects.requireNonNull(mainActivity.prefKeys);
                mainActivity.preferencesEditor.putInt("MoQrkSCpBv", progress*50+50).apply();
                return;
            default:
                // Counts start at one: progress 0 shows 1times and stores 1.
                textView.setText((progress+1) + "times");
                Objects.requireNonNull(mainActivity.prefKeys);
                mainActivity.preferencesEditor.putInt("kxlErOOxwM", progress + 1).apply();
                return;
        }
    }

    /**
     * Touch start and stop need no handling because every change is already saved in
     * onProgressChanged.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar)
    {
    }
}
