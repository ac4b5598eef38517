/*
 * Stores the time picked in a TimePickerDialog as the timer's start or stop, depending on isStart.
 * It then refreshes the flash controller and shows the time on the matching label.
 */
package app.callbacks;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import common.PreferenceKeys;
import quavotro.flashalerts.ui.activities.MainActivity;

import java.util.Objects;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener
{
    public final MainActivity activity;
    /**
     * True writes the start keys and label, and false writes the stop keys and label.
     */
    public final boolean isStart;

    public TimeSetListener(MainActivity mainActivity,boolean isStart)
    {
        this.activity = mainActivity;
        this.isStart = isStart;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int hour, int minute)
    {
        MainActivity mainActivity = this.activity;
        PreferenceKeys prefKeys = mainActivity.prefKeys;
        if (this.isStart) {
            Objects.requireNonNull(prefKeys);
            mainActivity.preferencesEditor.putInt("dOLrEwvhBI", hour);
            mainActivity.preferencesEditor.putInt("FQYdXdSUqo", minute);
            // The values are applied before updateQuietHours runs, so that call comes after the new
            // time is stored. The keys must match those read in MainActivityClickListener cases 11
            // and 12.
            mainActivity.preferencesEditor.apply();
            mainActivity.flashController.updateQuietHours();
            // The label reads hour:minute, with each part passed through padTwoDigits.
            mainActivity.timerStartTimeText.setText(MainActivity.padTwoDigits(hour) + ":" + MainActivity.padTwoDigits(minute));
            return;
        }
        // The stop path mirrors the start path, using its own keys and label.
        Objects.requireNonNull(prefKeys);
        mainActivity.preferencesEditor.putInt("uphOVtkmWn", hour);
        mainActivity.preferencesEditor.putInt("VLYQYluocE", minute);
        mainActivity.preferencesEditor.apply();
        mainActivity.flashController.updateQuietHours();
        mainActivity.timerStopTimeText.setText(MainActivity.padTwoDigits(hour) + ":" + MainActivity.padTwoDigits(minute));
    }
}
