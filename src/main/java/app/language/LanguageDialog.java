/*
 * Shows a title-less dialog with eighteen language rows (the device default plus seventeen
 * languages), each with a check image marking the current pick. On creation it reads the saved
 * language code from private shared preferences, marks the matching row, and attaches a
 * LanguageOptionListener to every row and to the OK and cancel buttons. Each listener carries an
 * integer option saying which row or button it serves. The dialog and its listeners share the
 * public selection flags, check views and preferences editor: a row click clears all marks through
 * resetSelection and sets one, and OK turns the single set flag back into a code, applies it and
 * saves it. The views and editor are only assigned in onCreate, so resetSelection and every
 * listener depend on onCreate having run first.
 */
package app.language;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import quavotro.flashalerts.R;
import quavotro.flashalerts.ui.activities.MainActivity;

import settings.LanguageHelper;
import state.ServiceStateHolder;

/**
 * Keeps all picker state in public fields so LanguageOptionListener can read and change it
 * directly; the dialog itself handles no clicks.
 */
public final class LanguageDialog extends Dialog {

    /**
     * One flag per row; every path that sets a flag first calls resetSelection, so at most one is
     * true at a time, and all stay false if the saved code matches no row.
     */
    public boolean defaultSelected;
    public boolean englishSelected;
    public boolean spanishSelected;
    public boolean portugueseSelected;
    public boolean hindiSelected;
    public boolean germanSelected;
    public boolean arabicSelected;
    public boolean russianSelected;
    public boolean indonesianSelected;
    public boolean japaneseSelected;
    public boolean chineseTraditionalSelected;
    public boolean chineseSimplifiedSelected;
    public boolean koreanSelected;
    public boolean frenchSelected;
    public boolean persianSelected;
    public boolean swedishSelected;
    public boolean turkishSelected;
    public boolean italianSelected;

    /**
     * Check views, one per row, looked up in onCreate; the selected row shows the green check
     * drawable and every other row shows a transparent image.
     */
    public ImageView checkDefault;
    public ImageView checkEnglish;
    public ImageView checkSpanish;
    public ImageView checkFrench;
    public ImageView checkGerman;
    public ImageView checkItalian;
    public ImageView checkPortuguese;
    public ImageView checkSwedish;
    public ImageView checkTurkish;
    public ImageView checkPersian;
    public ImageView checkArabic;
    public ImageView checkHindi;
    public ImageView checkChineseSimplified;
    public ImageView checkChineseTraditional;
    public ImageView checkJapanese;
    public ImageView checkRussian;
    public ImageView checkKorean;
    public ImageView checkIndonesian;

    /**
     * Editor for the preferences read in onCreate; LanguageOptionListener writes the chosen code
     * through it on OK, so it is null until onCreate has run.
     */
    public SharedPreferences.Editor prefsEditor;
    public final LanguageHelper helper = new LanguageHelper();
    /**
     * The activity given to the constructor, kept to open shared preferences and, in
     * LanguageOptionListener, to update its resources when a language is applied.
     */
    public final Context context;
    public final ServiceStateHolder languageCodes = new ServiceStateHolder();

    /**
     * The main activity serves both as the dialog's parent context and as the stored context
     * field.
     */
    public LanguageDialog(MainActivity activity) {
        super(activity);
        context = activity;
    }

    /**
     * Clears every selection flag and blanks every check by setting a transparent color resource;
     * callers then set one flag and its check. It dereferences all eighteen check views, so
     * calling it before onCreate has looked them up throws a NullPointerException.
     */
    public final void resetSelection() {
        defaultSelected = false;
        englishSelected = false;
        spanishSelected = false;
        portugueseSelected = false;
        hindiSelected = false;
        germanSelected = false;
        arabicSelected = false;
        russianSelected = false;
        indonesianSelected = false;
        japaneseSelected = false;
        frenchSelected = false;
        koreanSelected = false;
        chineseSimplifiedSelected = false;
        chineseTraditionalSelected = false;
        persianSelected = false;
        swedishSelected = false;
        turkishSelected = false;
        italianSelected = false;

        checkDefault.setImageResource(android.R.color.transparent);
        checkEnglish.setImageResource(android.R.color.transparent);
        checkSpanish.setImageResource(android.R.color.transparent);
        checkPortuguese.setImageResource(android.R.color.transparent);
        checkHindi.setImageResource(android.R.color.transparent);
        checkGerman.setImageResource(android.R.color.transparent);
        checkArabic.setImageResource(android.R.color.transparent);
        checkRussian.setImageResource(android.R.color.transparent);
        checkIndonesian.setImageResource(android.R.color.transparent);
        checkJapanese.setImageResource(android.R.color.transparent);
        checkChineseTraditional.setImageResource(android.R.color.transparent);
        checkChineseSimplified.setImageResource(android.R.color.transparent);
        checkKorean.setImageResource(android.R.color.transparent);
        checkFrench.setImageResource(android.R.color.transparent);
        checkPersian.setImageResource(android.R.color.transparent);
        checkSwedish.setImageResource(android.R.color.transparent);
        checkTurkish.setImageResource(android.R.color.transparent);
        checkItalian.setImageResource(android.R.color.transparent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; requesting one after content is
        // set is rejected by the framework.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_language);

        // Replaces the default window background with a transparent one so only the inflated
        // layout is drawn; the null check guards getWindow.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Clickable row containers, one per language; each receives its listener at the end of
        // onCreate.
        FrameLayout lyDefault = findViewById(R.id.ly_language_default);
        FrameLayout lyIndonesian = findViewById(R.id.ly_language_indonesian);
        FrameLayout lyGerman = findViewById(R.id.ly_language_german);
        FrameLayout lyEnglish = findViewById(R.id.ly_language_english);
        FrameLayout lySpanish = findViewById(R.id.ly_language_spanish);
        FrameLayout lyItalian = findViewById(R.id.ly_language_italian);
        FrameLayout lyPortuguese = findViewById(R.id.ly_language_portuguese);
        FrameLayout lySwedish = findViewById(R.id.ly_language_swedish);
        FrameLayout lyTurkish = findViewById(R.id.ly_language_turkish);
        FrameLayout lyFrench = findViewById(R.id.ly_language_french);
        FrameLayout lyRussian = findViewById(R.id.ly_language_russian);
        FrameLayout lyArabic = findViewById(R.id.ly_language_arabic);
        FrameLayout lyPersian = findViewById(R.id.ly_language_persian);
        FrameLayout lyHindi = findViewById(R.id.ly_language_hindi);
        FrameLayout lyChineseTraditional = findViewById(R.id.ly_language_chinese_traditional);
        FrameLayout lyJapanese = findViewById(R.id.ly_language_japanese);
        FrameLayout lyChineseSimplified = findViewById(R.id.ly_language_chinese_simplified);
        FrameLayout lyKorean = findViewById(R.id.ly_language_korean);

        // These lookups must come before the switch below, whose cases call resetSelection on
        // these views.
        checkDefault = findViewById(R.id.img_language_default);
        checkIndonesian = findViewById(R.id.img_language_indonesian);
        checkGerman = findViewById(R.id.img_language_german);
        checkEnglish = findViewById(R.id.img_language_english);
        checkSpanish = findViewById(R.id.img_language_spanish);
        checkItalian = findViewById(R.id.img_language_italian);
        checkPortuguese = findViewById(R.id.img_language_portuguese);
        checkSwedish = findViewById(R.id.img_language_swedish);
        checkTurkish = findViewById(R.id.img_language_turkish);
        checkFrench = findViewById(R.id.img_language_french);
        checkRussian = findViewById(R.id.img_language_russian);
        checkArabic = findViewById(R.id.img_language_arabic);
        checkPersian = findViewById(R.id.img_language_persian);
        checkHindi = findViewById(R.id.img_language_hindi);
        checkChineseTraditional = findViewById(R.id.img_language_chinese_traditional);
        checkJapanese = findViewById(R.id.img_language_japanese);
        checkChineseSimplified = findViewById(R.id.img_language_chinese_simplified);
        checkKorean = findViewById(R.id.img_language_korean);

        // OK applies and saves the marked language; cancel closes the dialog without saving.
        AppCompatButton okButton = findViewById(R.id.btn_dialoglanguage_ok);
        AppCompatButton cancelButton = findViewById(R.id.btn_dialoglanguage_cancel);

        // The same file and key are written later by LanguageOptionListener through prefsEditor,
        // so what is read here is whatever OK last saved.
        SharedPreferences sharedPreferences = context.getSharedPreferences("hJfkRTqzXP", Context.MODE_PRIVATE);
        prefsEditor = sharedPreferences.edit();
        // A missing key falls back to language_default, so a first launch marks the default row.
        String savedLanguageCode = sharedPreferences.getString("dFl5f89jnm", "language_default");

        // Maps a stored code to its row, mirroring LanguageOptionListener.getSelectedLanguageCode.
        // Example: a stored zh-TW marks the traditional Chinese row and a stored zh marks the
        // simplified one. A code matching no case leaves every flag false, and OK then saves
        // nothing.
        switch (savedLanguageCode) {
            // Each case clears first and then marks one row, the same two steps a row click
            // performs, which keeps the single-selection rule.
            case "language_default":
                resetSelection();
                defaultSelected = true;
                checkDefault.setImageResource(R.drawable.check_green);
                break;
            case "in":
                resetSelection();
                indonesianSelected = true;
                checkIndonesian.setImageResource(R.drawable.check_green);
                break;
            case "de":
                resetSelection();
                germanSelected = true;
                checkGerman.setImageResource(R.drawable.check_green);
                break;
            case "en":
                resetSelection();
                englishSelected = true;
                checkEnglish.setImageResource(R.drawable.check_green);
                break;
            case "es":
                resetSelection();
                spanishSelected = true;
                checkSpanish.setImageResource(R.drawable.check_green);
                break;
            case "it":
                resetSelection();
                italianSelected = true;
                checkItalian.setImageResource(R.drawable.check_green);
                break;
            case "pt":
                resetSelection();
                portugueseSelected = true;
                checkPortuguese.setImageResource(R.drawable.check_green);
                break;
            case "sv":
                resetSelection();
                swedishSelected = true;
                checkSwedish.setImageResource(R.drawable.check_green);
                break;
            case "tr":
                resetSelection();
                turkishSelected = true;
                checkTurkish.setImageResource(R.drawable.check_green);
                break;
            case "fr":
                resetSelection();
                frenchSelected = true;
                checkFrench.setImageResource(R.drawable.check_green);
                break;
            case "ru":
                resetSelection();
                russianSelected = true;
                checkRussian.setImageResource(R.drawable.check_green);
                break;
            case "ar":
                resetSelection();
                arabicSelected = true;
                checkArabic.setImageResource(R.drawable.check_green);
                break;
            case "fa":
                resetSelection();
                persianSelected = true;
                checkPersian.setImageResource(R.drawable.check_green);
                break;
            case "hi":
                resetSelection();
                hindiSelected = true;
                checkHindi.setImageResource(R.drawable.check_green);
                break;
            case "zh-TW":
                resetSelection();
                chineseTraditionalSelected = true;
                checkChineseTraditional.setImageResource(R.drawable.check_green);
                break;
            case "ja":
                resetSelection();
                japaneseSelected = true;
                checkJapanese.setImageResource(R.drawable.check_green);
                break;
            case "zh":
                resetSelection();
                chineseSimplifiedSelected = true;
                checkChineseSimplified.setImageResource(R.drawable.check_green);
                break;
            case "ko":
                resetSelection();
                koreanSelected = true;
                checkKorean.setImageResource(R.drawable.check_green);
                break;
        }

        // Option numbers do not follow row order: 0 is default, 1 to 8 are Russian through Korean,
        // 9 is OK, 10 is cancel, 11 to 18 are Indonesian through Turkish, and French uses 19,
        // which the listener handles in its default branch.
        lyDefault.setOnClickListener(new LanguageOptionListener(this, 0));
        lyIndonesian.setOnClickListener(new LanguageOptionListener(this, 11));
        lyGerman.setOnClickListener(new LanguageOptionListener(this, 12));
        lyEnglish.setOnClickListener(new LanguageOptionListener(this, 13));
        lySpanish.setOnClickListener(new LanguageOptionListener(this, 14));
        lyItalian.setOnClickListener(new LanguageOptionListener(this, 15));
        lyPortuguese.setOnClickListener(new LanguageOptionListener(this, 16));
        lySwedish.setOnClickListener(new LanguageOptionListener(this, 17));
        lyTurkish.setOnClickListener(new LanguageOptionListener(this, 18));
        lyFrench.setOnClickListener(new LanguageOptionListener(this, 19));
        lyRussian.setOnClickListener(new LanguageOptionListener(this, 1));
        lyArabic.setOnClickListener(new LanguageOptionListener(this, 2));
        lyPersian.setOnClickListener(new LanguageOptionListener(this, 3));
        lyHindi.setOnClickListener(new LanguageOptionListener(this, 4));
        lyChineseTraditional.setOnClickListener(new LanguageOptionListener(this, 5));
        lyJapanese.setOnClickListener(new LanguageOptionListener(this, 6));
        lyChineseSimplified.setOnClickListener(new LanguageOptionListener(this, 7));
        lyKorean.setOnClickListener(new LanguageOptionListener(this, 8));

        // OK and cancel share the listener class and are told apart only by options 9 and 10.
        okButton.setOnClickListener(new LanguageOptionListener(this, 9));
        cancelButton.setOnClickListener(new LanguageOptionListener(this, 10));
    }
}
