/*
 * Routes many unrelated callbacks through one class: the type picked at construction and an
 * untyped delegate decide what each method does, and most methods cast delegate to the class they
 * need, so a wrapper built for one role throws ClassCastException in another's methods. Menu
 * callbacks drive a toolbar action bar (type 0) or a navigation drawer. Other methods schedule
 * cascading submenu hovers, apply app bar insets, report timings and build a banner request.
 * Bundle-backed wrappers read push fields with a long-key fallback and localization.
 * Session-backed wrappers let onAppForeground and updateSession mark a new session that
 * startSession begins.
 */
package app.alert;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.p2_2;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

import com.google.android.gms.internal.ads.q01;
import com.google.android.gms.internal.ads.ut0;
import com.google.android.gms.internal.ads.zz0;
import com.google.android.gms.internal.measurement.p7;
import com.google.android.gms.internal.measurement.q7_2;
import com.google.android.gms.internal.measurement.s9;
import com.google.android.gms.internal.play_billing.n2_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import quavotro.flashalerts.R;
import quavotro.flashalerts.ui.activities.AboutActivity;
import quavotro.flashalerts.ui.activities.MainActivity;
import quavotro.flashalerts.ui.activities.PurchaseActivity;

import app.dispatch.EventRecorder;
import app.dispatch.ServiceLogger;
import app.dispatch.ServiceState;
import app.dispatch.SessionComponent;
import app.dispatch.SessionFlags;
import app.dispatch.SessionPrefs;

import app.language.LanguageDialog;
import app.callbacks.CancelActionListener;

import adsupport.AdRequestSource;
import handles.Handle;
import listeners.TimingListener;
import menu.HoverTask;
import timing.TimedClient;

import java.util.Arrays;
import java.util.MissingFormatArgumentException;
import java.util.WeakHashMap;

import viewsupport.ViewHelper;

import org.json.JSONArray;
import org.json.JSONException;

public class MessageWrapper implements MenuBuilder.Callback, p2_2, MenuItemHoverListener, TimingListener, ut0, zz0, OnApplyWindowInsetsListener, Continuation {
    /**
     * Selects the branch in the switch-based callbacks; the fixed constructors set 22 for a Bundle
     * copy, 7 for an emoji helper, 8 for a product list and 3 for a Handle.
     */
    public final int type;
    /**
     * Its runtime class must match what the called method casts it to, for example
     * CascadingMenuPopup for the hover callbacks, Bundle for getBundleValue and SessionComponent
     * for the session methods.
     */
    public Object delegate;


    /**
     * Every type except 9 gets a node provider chosen by SDK level: AccessibilityNodeProviderApi26
     * on API 26 (O) and up, and AccessibilityNodeProviderApi19 below that. Type 9 leaves delegate
     * null.
     */
    public MessageWrapper(int type) {
        this.type = type;
        if (this.type != 9) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                delegate = new AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26(this);
            } else {
                delegate = new AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19(this);
            }
        } else {
            delegate = null;
        }
    }


    /**
     * The Bundle is copied, so later changes to inner are not seen by getBundleValue or
     * filterBundle.
     */
    public MessageWrapper(Bundle inner) {
        type = 22;
        delegate = new Bundle(inner);
    }

    /**
     * No check ties delegate to type; the caller must pair them as the methods below expect.
     */
    public MessageWrapper(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Rejecting null before building the helper means every type 7 wrapper holds an
     * EmojiTextViewHelper.
     */
    public MessageWrapper(TextView textView) {
        type = 7;
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.delegate = new EmojiTextViewHelper(textView);
    }

    /**
     * The cast runs here, so a productList of another class fails at construction rather than at
     * first use.
     */
    public MessageWrapper(alert.QueryParams source) {
        type = 8;
        delegate = (n2_2) source.productList;
    }

    public MessageWrapper(Handle handle) {
        type = 3;
        this.delegate = handle;
    }


    /**
     * No node info is ever offered for any id.
     */
    public AccessibilityNodeInfoCompat getPrimaryItem(int flag) {
        return null;
    }


    public AccessibilityNodeInfoCompat getSecondaryItem(int flag) {
        return null;
    }


    /**
     * Has no effect beyond the string checks; the parse-failure paths below call it with the key
     * that failed.
     */
    public static void checkGcmKey(String key) {
        // The stripped key is computed but not used.
        if (key.startsWith("gcm.n.")) {
            key.substring(6);
        }
    }


    /**
     * Checks the short key and its long form "gcm.notification.e"; only the exact string "1" in
     * either counts, so "true" or "01" give false.
     */
    public static boolean hasNotificationFlag(final Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Empty implementations of the p2_2 methods.
     */
    @Override
    public void a(int position) {
    }

    @Override
    public void b(int position) {
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        boolean open = false;
        // Only type 0 reacts. With the overflow menu showing the panel is closed; otherwise
        // it is opened only if onPreparePanel accepts it.
        switch (this.type) {
            case 0:
                // mMenuView is null until the toolbar builds its menu view; only that reference
                // and the presenter are checked for null.
                ActionMenuView actionMenuView = ((ToolbarActionBar) this.delegate).mDecorToolbar.mToolbar.mMenuView;
                if (actionMenuView != null) {
                    ActionMenuPresenter menuPresenter = actionMenuView.mPresenter;
                    if (menuPresenter != null && menuPresenter.isOverflowMenuShowing()) {
                        open = true;
                    }
                }
                if (open) {
                    ((ToolbarActionBar) this.delegate).mWindowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
                    return;
                } else if (((ToolbarActionBar) this.delegate).mWindowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                    ((ToolbarActionBar) this.delegate).mWindowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Type 0 never consumes a selection; every other type treats delegate as a NavigationView
        // whose listener must be a MainActivity.
        switch (this.type) {
            case 0:
                return false;
            default:
                NavigationView.OnNavigationItemSelectedListener menuItemSelectedListener = ((NavigationView) this.delegate).listener;
                // With no listener the item is not handled and the drawer is left open.
                if (menuItemSelectedListener == null) {
                    return false;
                }
                MainActivity mainActivity = (MainActivity) menuItemSelectedListener;
                if (item.getItemId() == R.id.nav_language) {
                    Dialog dialog = new LanguageDialog(mainActivity);
                    dialog.setOnCancelListener(new CancelActionListener(mainActivity, 0));
                    dialog.show();
                } else {
                    if (item.getItemId() == R.id.nav_purchase) {
                        Intent intent = new Intent(mainActivity, PurchaseActivity.class);
                        mainActivity.startActivity(intent);
                    } else if (item.getItemId() == R.id.nav_share) {
                        String txt = mainActivity.getResources().getString(R.string.share_text) + " https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, txt);
                        Intent chooser = Intent.createChooser(sharingIntent, mainActivity.getResources().getString(R.string.share_with));
                        mainActivity.startActivity(chooser);
                    } else if (item.getItemId() == R.id.nav_rate) {
                        Uri uri = Uri.parse("market://details?id=" + mainActivity.getPackageName());
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        // FLAG_ACTIVITY_NEW_DOCUMENT exists only from API 21, so older devices get
                        // just the no-history and multiple-task flags.
                        if (Build.VERSION.SDK_INT >= 21) {
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        } else {
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        }
                        // When no app handles the market scheme, startActivity throws and the web
                        // store page opens instead.
                        try {
                            mainActivity.startActivity(goToMarket);
                        } catch (Exception e) {
                            mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
                        }
                        // The preference is written whichever page opened; apply() saves it
                        // asynchronously.
                        mainActivity.preferencesEditor.putInt("QPn42OQPtr", 6).apply();
                    } else if (item.getItemId() == R.id.nav_other_apps) {
                        Uri uri = Uri.parse("market://search?q=pub:Sample Developer");
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        if (Build.VERSION.SDK_INT >= 21) {
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        } else {
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        }
                        try {
                            mainActivity.startActivity(goToMarket);
                        } catch (Exception e) {
                            mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer")));
                        }
                    } else if (item.getItemId() == R.id.nav_privacy_policy) {
                        Intent goToLink = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://docs.example/privacy-policy"));
                        // A failure to open the link is ignored, and the drawer still closes
                        // below.
                        try {
                            mainActivity.startActivity(goToLink);
                        } catch (Exception e) {
                        }
                    } else if (item.getItemId() == R.id.nav_about) {
                        Intent intent = new Intent(mainActivity, AboutActivity.class);
                        mainActivity.startActivity(intent);
                    }
                }
                ((DrawerLayout) mainActivity.findViewById(R.id.drawer_layout)).closeDrawers();
                return true;
        }
    }


    /**
     * No accessibility action is ever performed.
     */
    public boolean handleCommand(int id, int action, Bundle bundle) {
        return false;
    }

    /**
     * Removes only callbacks posted with this menu as token, which cancels the HoverTask posted
     * for it by onItemHoverEnter.
     */
    @Override
    public final void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((CascadingMenuPopup) this.delegate).mSubMenuHoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final void onItemHoverEnter(MenuBuilder menu, MenuItemImpl item) {
        Handler handler = ((CascadingMenuPopup) this.delegate).mSubMenuHoverHandler;
        // Clearing every pending hover task first means only the most recent hover can still fire.
        handler.removeCallbacksAndMessages(null);
        int size = ((CascadingMenuPopup) this.delegate).mShowingMenus.size();
        // Linear search for the showing entry whose menu was hovered; if none matches, index
        // becomes -1 and nothing is posted.
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((CascadingMenuPopup.CascadingMenuInfo) ((CascadingMenuPopup) this.delegate).mShowingMenus.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            int i = index + 1;
            // next is the entry one level deeper, or null when the hovered menu is the last
            // showing; with three showing menus, a hover in index 1 passes index 2, a hover in
            // index 2 passes null.
            CascadingMenuPopup.CascadingMenuInfo next = i < ((CascadingMenuPopup) this.delegate).mShowingMenus.size() ? (CascadingMenuPopup.CascadingMenuInfo) ((CascadingMenuPopup) this.delegate).mShowingMenus.get(i) : null;
            HoverTask hoverTask = new HoverTask(this, next, item, menu, 0);
            // The task is posted with menu as its token, so onItemHoverExit for the same menu
            // cancels it. For example, posted at uptime 5000 ms, it runs at 5200 ms.
            handler.postAtTime(hoverTask, menu, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // getClass() throws NullPointerException when delegate is null, before any insets are
        // applied.
        AppBarLayout appBarLayout = (AppBarLayout) this.delegate;
        appBarLayout.getClass();
        WeakHashMap weakHashMap = ViewHelper.viewMap;
        WindowInsetsCompat appliedInsets = null;
        // Views that don't fit system windows store null, so going from stored insets to null
        // still counts as a change below.
        if (ViewCompat.getFitsSystemWindows(appBarLayout)) {
            appliedInsets = insets;
        }
        // Layout is requested only when the stored insets change. Drawing stays off unless the
        // status bar foreground is set and the top inset is above zero.
        if (!ObjectsCompat.equals(appBarLayout.lastInsets, appliedInsets)) {
            appBarLayout.lastInsets = appliedInsets;
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        // The insets are always returned unconsumed, whether or not they were stored.
        return insets;
    }

    @Override
    public final void onComplete(int index, long startTime) {
        ((TimedClient) this.delegate).reporter.report(index, System.currentTimeMillis() - startTime);
    }

    @Override
    public final void onError(String str, int index, long startTime) {
        ((TimedClient) this.delegate).reporter.reportDetailed(index, System.currentTimeMillis() - startTime, null, null, str);
    }

    @Override
    public final q01 j_4() {
        // Requests a "BANNER" from the source's own adConfig and returns the loader's result cast
        // to q01.
        AdRequestSource source = (AdRequestSource) this.delegate;
        return (q01) source.buildRequest(source.adConfig, null, "BANNER", null, null).loader.get();
    }

    @Override
    public final Object then(Task task) {
        return null;
    }


    /**
     * Removes from the copy while iterating the original's keys, so the loop never changes the set
     * it walks. Keys {"from", "google.c.a.e", "gcm.n.title"} keep the first two.
     */
    public final Bundle filterBundle() {
        Bundle bundle = new Bundle((Bundle) this.delegate);
        for (String str : ((Bundle) this.delegate).keySet()) {
            boolean keep = true;
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                keep = false;
            }
            if (!keep) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    /**
     * Acts only when the stored prefs report expiry at the current wall time. A session starts
     * only if the process importance is 100, the foreground level; otherwise newSession stays
     * true, so the next updateSession starts it.
     */
    public final void onAppForeground() {
        ((SessionComponent) this.delegate).checkThread();
        SessionPrefs prefs = ((ServiceState) ((SessionComponent) this.delegate).state).prefs;
        ServiceState.checkPrefs(prefs);
        ((ServiceState) ((SessionComponent) this.delegate).state).clock.getClass();
        if (prefs.isExpired(System.currentTimeMillis())) {
            SessionPrefs expiredPrefs = ((ServiceState) ((SessionComponent) this.delegate).state).prefs;
            ServiceState.checkPrefs(expiredPrefs);
            expiredPrefs.newSession.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                ServiceLogger logger = ((ServiceState) ((SessionComponent) this.delegate).state).log;
                ServiceState.checkLog(logger);
                logger.debug.log("Detected application was in foreground");
                ((ServiceState) ((SessionComponent) this.delegate).state).clock.getClass();
                // withFlag is false here, so the started session never carries the "_aib" mark.
                startSession(System.currentTimeMillis(), false);
            }
        }
    }

    /**
     * Expiry marks newSession, and a flag left set earlier, for example by onAppForeground in the
     * background, also leads to startSession here.
     */
    public final void updateSession(long timestamp, boolean withFlag) {
        ((SessionComponent) this.delegate).checkThread();
        ((SessionComponent) this.delegate).checkActive();
        SessionPrefs prefs = ((ServiceState) ((SessionComponent) this.delegate).state).prefs;
        ServiceState.checkPrefs(prefs);
        if (prefs.isExpired(timestamp)) {
            SessionPrefs expiredPrefs = ((ServiceState) ((SessionComponent) this.delegate).state).prefs;
            ServiceState.checkPrefs(expiredPrefs);
            expiredPrefs.newSession.set(true);
            s9.b();
            // The tracker is reset only when an expired session coincides with SESSION_RESET being
            // enabled.
            if (((ServiceState) ((SessionComponent) this.delegate).state).config.isEnabled(null, SessionFlags.SESSION_RESET)) {
                ((ServiceState) ((SessionComponent) this.delegate).state).tracker().reset();
            }
        }
        SessionPrefs activityPrefs = ((ServiceState) ((SessionComponent) this.delegate).state).prefs;
        ServiceState.checkPrefs(activityPrefs);
        // lastActive is written after the expiry check, so that check sees the value from before
        // this call.
        activityPrefs.lastActive.set(timestamp);
        SessionPrefs sessionPrefs = ((ServiceState) ((SessionComponent) this.delegate).state).prefs;
        ServiceState.checkPrefs(sessionPrefs);
        if (sessionPrefs.newSession.get()) {
            startSession(timestamp, withFlag);
        }
    }

    /**
     * Returns early while the state is inactive, leaving newSession and lastActive unchanged so a
     * later call can start the session.
     */
    public final void startSession(long timestamp, boolean withFlag) {
        ((SessionComponent) this.delegate).checkThread();
        if (!((ServiceState) ((SessionComponent) this.delegate).state).isActive()) {
            return;
        }
        SessionPrefs prefs = ((ServiceState) ((SessionComponent) this.delegate).state).prefs;
        ServiceState.checkPrefs(prefs);
        prefs.lastActive.set(timestamp);
        ((ServiceState) ((SessionComponent) this.delegate).state).clock.getClass();
        // The realtime clock only feeds the log line; stored times use the timestamp argument.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ServiceLogger logger = ((ServiceState) ((SessionComponent) this.delegate).state).log;
        ServiceState.checkLog(logger);
        logger.debug.logValue(Long.valueOf(elapsedRealtime), "Session started, time");
        // Session id is the timestamp in whole seconds, for example 1234567 ms gives 1234.
        long sessionId = timestamp / 1000;
        EventRecorder recorder = ((ServiceState) ((SessionComponent) this.delegate).state).events;
        ServiceState.checkEvents(recorder);
        recorder.setProperty(timestamp, Long.valueOf(sessionId), "auto", "_sid");
        SessionPrefs idPrefs = ((ServiceState) ((SessionComponent) this.delegate).state).prefs;
        ServiceState.checkPrefs(idPrefs);
        idPrefs.sessionId.set(sessionId);
        SessionPrefs flagPrefs = ((ServiceState) ((SessionComponent) this.delegate).state).prefs;
        ServiceState.checkPrefs(flagPrefs);
        // Clearing the flag stops updateSession from starting the same session again on its next
        // call.
        flagPrefs.newSession.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        // "_aib" is added only when BACKGROUND_MARK is enabled and the caller passed withFlag
        // true.
        if (((ServiceState) ((SessionComponent) this.delegate).state).config.isEnabled(null, SessionFlags.BACKGROUND_MARK) && withFlag) {
            bundle.putLong("_aib", 1);
        }
        EventRecorder sessionRecorder = ((ServiceState) ((SessionComponent) this.delegate).state).events;
        ServiceState.checkEvents(sessionRecorder);
        sessionRecorder.logEvent(timestamp, bundle, "auto", "_s");
        ((q7_2) p7.d.c.j()).getClass();
        if (((ServiceState) ((SessionComponent) this.delegate).state).config.isEnabled(null, SessionFlags.SESSION_EXTRA)) {
            SessionPrefs extraPrefs = ((ServiceState) ((SessionComponent) this.delegate).state).prefs;
            ServiceState.checkPrefs(extraPrefs);
            String extra = extraPrefs.extraValue.get();
            // A null or empty stored value skips the "_ssr" event.
            if (!TextUtils.isEmpty(extra)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", extra);
                EventRecorder extraRecorder = ((ServiceState) ((SessionComponent) this.delegate).state).events;
                ServiceState.checkEvents(extraRecorder);
                extraRecorder.logEvent(timestamp, bundle2, "auto", "_ssr");
            }
        }
    }

    /**
     * Tries the direct value first, then a string resource named by key + "_loc_key", formatted
     * with key + "_loc_args". For "gcm.n.title" with no direct value, "gcm.n.title_loc_key" =
     * "greet" and "gcm.n.title_loc_args" = ["x", 5], the result is getString(greet, "x", "5"). A
     * missing resource or a format needing more arguments than given returns null.
     */
    public final String getLocalizedString(Resources resources, String packageName, String key) {
        String value2 = getBundleValue(key);
        if (!TextUtils.isEmpty(value2)) {
            return value2;
        }
        String localizationValue = getBundleValue(key + "_loc_key");
        if (TextUtils.isEmpty(localizationValue)) {
            return null;
        }
        // getIdentifier returns 0 when the package has no string resource with that name.
        int localizationResId = resources.getIdentifier(localizationValue, "string", packageName);
        if (localizationResId == 0) {
            checkGcmKey(key + "_loc_key");
            return null;
        }
        JSONArray jsonArray = getJsonArrayValue(key + "_loc_args");
        String[] localizationArgs = null;
        if (jsonArray != null) {
            int jsonArraySize = jsonArray.length();
            // optString turns each element into text, so numbers and booleans in the array become
            // strings.
            localizationArgs = new String[jsonArraySize];
            for (int index = 0; index < jsonArraySize; index++) {
                localizationArgs[index] = jsonArray.optString(index);
            }
        }
        // With no args array the resource is returned unformatted, even if it holds format
        // specifiers.
        if (localizationArgs == null) {
            return resources.getString(localizationResId);
        }
        try {
            return resources.getString(localizationResId, (Object[]) localizationArgs);
        } catch (MissingFormatArgumentException e) {
            checkGcmKey(key);
            Arrays.toString(localizationArgs);
            return null;
        }
    }

    /**
     * Only an absent key that starts with "gcm.n." is retried under its "gcm.notification." form;
     * if that is absent too, the original key is read and yields null.
     */
    public final String getBundleValue(String key) {
        if (!((Bundle) delegate).containsKey(key) && key.startsWith("gcm.n.")) {
            String notificationKey = !key.startsWith("gcm.n.") ? key : key.replace("gcm.n.", "gcm.notification.");
            if (((Bundle) delegate).containsKey(notificationKey)) {
                key = notificationKey;
            }
        }
        return ((Bundle) delegate).getString(key);
    }


    /**
     * Absent or empty gives null; "42" gives 42, while "4.2" or a value beyond int range throws
     * NumberFormatException and gives null.
     */
    public final Integer getIntegerValue(String key) {
        String string = getBundleValue(key);
        if (!TextUtils.isEmpty(string)) {
            try {
                return Integer.parseInt(string);
            } catch (NumberFormatException e) {
                checkGcmKey(key);
                return null;
            }
        }
        return null;
    }

    /**
     * Absent, empty, malformed or non-array text gives null.
     */
    public final JSONArray getJsonArrayValue(String key) {
        String string = getBundleValue(key);
        if (!TextUtils.isEmpty(string)) {
            try {
                return new JSONArray(string);
            } catch (JSONException e) {
                checkGcmKey(key);
                return null;
            }
        }
        return null;
    }

    public final boolean getBooleanValue(String key) {
        String string = getBundleValue(key);
        // True for "1" or any case of "true"; an absent key is null, which both checks treat as
        // false.
        return "1".equals(string) || Boolean.parseBoolean(string);
    }
}
