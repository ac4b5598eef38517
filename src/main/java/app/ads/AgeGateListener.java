/*
 * Turns the date picked in a birth-date dialog into an age status. It saves that status to
 * preferences and to the ConsentManager, then starts the consent request with the stored callback.
 */
package app.ads;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.callbacks.SplashCallback;
import app.lifecycle.DestroyListener;

import java.time.LocalDate;
import java.time.Period;

public final class AgeGateListener implements DatePickerDialog.OnDateSetListener {

    public final ConsentManager manager;
    public final DestroyListener callback;

    public AgeGateListener(ConsentManager manager, SplashCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onDateSet(DatePicker mDatePicker, int DOBYear, int DOBMonth, int DOBDay) {
        ConsentManager manager = this.manager;
        // DatePicker months are zero-based, hence DOBMonth + 1 below. A birth date one day short
        // of 13 years gives getYears() 12, so the status is "True"; exactly 13 years gives
        // "False".
        LocalDate presentDate = LocalDate.now();
        // Users younger than 13 are stored as "True"
        String ageStatus = (Period.between(LocalDate.of(DOBYear, DOBMonth + 1, DOBDay), presentDate).getYears() < 13) ? "True" : "False";
        manager.editor.putString("f8mtQCXyht", ageStatus).apply();
        manager.ageStatus = ageStatus;
        // The saved value and the field are both set first, because requestConsent reads ageStatus
        // to decide the under-age tag.
        manager.requestConsent(this.callback);
    }
}
