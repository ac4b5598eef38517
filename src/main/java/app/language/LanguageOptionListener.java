/*
 * Handles every click in the language dialog, with one instance per row or button, told apart by
 * its option number. Row options clear the dialog's marks and select one language. Option 9 reads
 * back the single set flag as a language code, applies it as the locale of the dialog's context
 * resources, stores it in preferences and closes the dialog, while option 10 closes without
 * change. The listener keeps no state beyond its two fields and works on the dialog's public
 * fields, which onCreate must already have filled.
 */
package app.language;

import android.content.res.Configuration;
import android.view.View;

import quavotro.flashalerts.R;

import java.util.Locale;

/**
 * Pairs a target dialog with a fixed option number; the same class serves language rows and both
 * buttons.
 */
public final class LanguageOptionListener implements View.OnClickListener {
    public final int option;
    public final LanguageDialog dialog;

    public LanguageOptionListener(LanguageDialog dialog, int option) {
        this.option = option;
        this.dialog = dialog;
    }

    /**
     * Dispatches on option; LanguageDialog.onCreate shows which option each view receives.
     */
    @Override
    public final void onClick(View v) {
        LanguageDialog d = dialog;
        switch (option) {
            case 0:
                d.resetSelection();
                d.defaultSelected = true;
                d.checkDefault.setImageResource(R.drawable.check_green);
                break;
            case 1:
                d.resetSelection();
                d.russianSelected = true;
                d.checkRussian.setImageResource(R.drawable.check_green);
                break;
            case 2:
                d.resetSelection();
                d.arabicSelected = true;
                d.checkArabic.setImageResource(R.drawable.check_green);
                break;
            case 3:
                d.resetSelection();
                d.persianSelected = true;
                d.checkPersian.setImageResource(R.drawable.check_green);
                break;
            case 4:
                d.resetSelection();
                d.hindiSelected = true;
                d.checkHindi.setImageResource(R.drawable.check_green);
                break;
            case 5:
                d.resetSelection();
                d.chineseTraditionalSelected = true;
                d.checkChineseTraditional.setImageResource(R.drawable.check_green);
                break;
            case 6:
                d.resetSelection();
                d.japaneseSelected = true;
                d.checkJapanese.setImageResource(R.drawable.check_green);
                break;
            case 7:
                d.resetSelection();
                d.chineseSimplifiedSelected = true;
                d.checkChineseSimplified.setImageResource(R.drawable.check_green);
                break;
            case 8:
                d.resetSelection();
                d.koreanSelected = true;
                d.checkKorean.setImageResource(R.drawable.check_green);
                break;
            // When no flag is set (a saved code that matched no row and no row tapped since),
            // nothing is applied or saved, yet the dialog still closes.
            case 9:
                String selectedLanguageCode = getSelectedLanguageCode(d);
                if (selectedLanguageCode != null) {
                    updateLanguageSettings(d, selectedLanguageCode);
                }
                // cancel notifies any cancel listener and then dismisses, whereas the cancel
                // button's branch dismisses directly.
                d.cancel();
                break;
            case 10:
                d.dismiss();
                break;
            case 11:
                d.resetSelection();
                d.indonesianSelected = true;
                d.checkIndonesian.setImageResource(R.drawable.check_green);
                break;
            case 12:
                d.resetSelection();
                d.germanSelected = true;
                d.checkGerman.setImageResource(R.drawable.check_green);
                break;
            case 13:
                d.resetSelection();
                d.englishSelected = true;
                d.checkEnglish.setImageResource(R.drawable.check_green);
                break;
            case 14:
                d.resetSelection();
                d.spanishSelected = true;
                d.checkSpanish.setImageResource(R.drawable.check_green);
                break;
            case 15:
                d.resetSelection();
                d.italianSelected = true;
                d.checkItalian.setImageResource(R.drawable.check_green);
                break;
            case 16:
                d.resetSelection();
                d.portugueseSelected = true;
                d.checkPortuguese.setImageResource(R.drawable.check_green);
                break;
            case 17:
                d.resetSelection();
                d.swedishSelected = true;
                d.checkSwedish.setImageResource(R.drawable.check_green);
                break;
            case 18:
                d.resetSelection();
                d.turkishSelected = true;
                d.checkTurkish.setImageResource(R.drawable.check_green);
                break;
            // Catches option 19, the French row, and any other option not listed above.
            default:
                d.resetSelection();
                d.frenchSelected = true;
                d.checkFrench.setImageResource(R.drawable.check_green);
                break;
        }
    }

    /**
     * Turns the one set flag back into its stored code, the inverse of the switch in
     * LanguageDialog.onCreate; since at most one flag is true, the order of the checks does not
     * change the result. Example: after tapping Korean only koreanSelected is true, so this
     * returns ko.
     */
    private String getSelectedLanguageCode(LanguageDialog d) {
        if (d.defaultSelected) {
            return "language_default";
        } else if (d.englishSelected) {
            return "en";
        } else if (d.spanishSelected) {
            return "es";
        } else if (d.portugueseSelected) {
            return "pt";
        } else if (d.hindiSelected) {
            return "hi";
        } else if (d.germanSelected) {
            return "de";
        } else if (d.arabicSelected) {
            return "ar";
        } else if (d.russianSelected) {
            return "ru";
        } else if (d.indonesianSelected) {
            return "in";
        } else if (d.japaneseSelected) {
            return "ja";
        } else if (d.chineseTraditionalSelected) {
            return "zh-TW";
        } else if (d.chineseSimplifiedSelected) {
            return "zh";
        } else if (d.koreanSelected) {
            return "ko";
        } else if (d.frenchSelected) {
            return "fr";
        } else if (d.persianSelected) {
            return "fa";
        } else if (d.swedishSelected) {
            return "sv";
        } else if (d.turkishSelected) {
            return "tr";
        } else if (d.italianSelected) {
            return "it";
        } else {
            // No language selected
            return null;
        }
    }

    /**
     * Builds a Locale from the code, pushes it into the context's resource configuration, then
     * persists the code so that onCreate marks the same row next time.
     */
    private void updateLanguageSettings(LanguageDialog d, String languageCode) {
        Locale locale;
        if (languageCode.equals("language_default")) {
            // The default entry keeps only the language part of the current default locale,
            // dropping any country or variant.
            locale = new Locale(Locale.getDefault().getLanguage());
        } else if (languageCode.equals("zh-TW")) {
            // zh-TW is a language and country pair, so it maps to the constant for zh_TW; the
            // single-argument constructor would treat the whole string as a language.
            locale = Locale.TRADITIONAL_CHINESE;
        } else {
            locale = new Locale(languageCode);
        }

        // A fresh configuration carrying only the locale is applied with the current display
        // metrics; the saved value is the code, not the locale, and apply writes it
        // asynchronously.
        Configuration configuration = new Configuration();
        configuration.locale = locale;

        // Update the context's configuration and set the locale for the app
        d.context.getResources().updateConfiguration(configuration, d.context.getResources().getDisplayMetrics());

        // Save the selected language code in preferences
        d.prefsEditor.putString("dFl5f89jnm", languageCode).apply();
    }
}
