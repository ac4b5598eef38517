/*
 * Runs the app and contact pickers and the About screen through clicks and typing. A fake contacts
 * provider and packages installed into Robolectric's package manager supply the data. open and
 * loaded wait for the LoadingOverlay that each picker uses while a background thread loads; rows
 * and row read the RecyclerView, and search types into the toolbar's SearchView. Ticks are checked
 * in the app's preferences, then read back by opening the screen again. searchWhileLoading holds
 * the ContextImpl class lock so the typing lands before the loader can finish.
 */
package quavotro.flashalerts.lists;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.LoadingOverlay;
import crypto.KeyHasher;
import quavotro.flashalerts.AppTest;
import quavotro.flashalerts.R;
import quavotro.flashalerts.ui.activities.AboutActivity;
import quavotro.flashalerts.ui.activities.AllAppsActivity;
import quavotro.flashalerts.ui.activities.AllContactsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app and contact pickers and the About screen, as a user runs them. */
public class ListsTest extends AppTest {

    /** The phone's contacts provider: sorted contacts, one phone row each where they have one. */
    public static class Contacts extends ContentProvider {
        // Bea is flagged as having a number, but its phone query finds none.
        static final String[][] ROWS = {{"7", "Ann", "1", "+1 555-123-4567"}, {"10", "Bea", "1", null},
                {"8", "Bob", "0", null}, {"9", "Cid", "1", "(555) 987-6543"}};

        /**
         * Answers two URIs. The contact list returns all rows in name order, with ids deliberately
         * out of order (7, 10, 8, 9), so any mix-up between list position and id would pair the
         * wrong numbers. The phone query returns the number for one id.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c;
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                c = new MatrixCursor(new String[]{"_id", "display_name", "has_phone_number"});
                for (String[] r : ROWS) c.addRow(new Object[]{r[0], r[1], r[2]});
            } else if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                c = new MatrixCursor(new String[]{"data1"});
                // The contact id is expected as the first selection argument; only Ann and Cid
                // produce a phone row.
                for (String[] r : ROWS) if (r[0].equals(args[0]) && r[3] != null) c.addRow(new Object[]{r[3]});
            } else {
                return null; // no photos
            }
            return c;
        }

        /**
         * Returning true marks the provider as started; the remaining overrides are inert because
         * the app only reads.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Installs a package with a label and a MAIN/LAUNCHER activity, so it appears among launchable
     * apps.
     */
    private void installApp(String pkg, String label) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
    }

    /** Starts the screen and waits for its loader thread; checks the loading view came and went. */
    private <T extends Activity> T open(Class<T> screen, int container) throws Exception {
        return loaded(Robolectric.buildActivity(screen).setup().get(), container);
    }

    private <T extends Activity> T loaded(T a, int container) throws Exception {
        // Only the two picker screens are accepted; any other Activity would fail this cast.
        LoadingOverlay loader = a instanceof AllAppsActivity ? ((AllAppsActivity) a).loader : ((AllContactsActivity) a).loader;
        assertNotNull(loader.loadingView);
        // At most 500 rounds of 10 ms real sleep gives the loader thread about five seconds of
        // wall time.
        for (int i = 0; i < 500 && loader.isShowing; i++) {
            Thread.sleep(10);
            idle(20); // frames come as time passes; a pending layout holds back posted work till then
        }
        assertFalse(loader.isShowing);
        // The overlay must be detached and the container left with exactly one child.
        assertNull(loader.loadingView.getParent());
        assertEquals(1, ((FrameLayout) a.findViewById(container)).getChildCount());
        return a;
    }

    /** The rows the list shows, in order. */
    private static List<View> rows(Activity a, int list) {
        // Rows are the children of the list's first child view, not of the RecyclerView itself.
        ViewGroup inner = (ViewGroup) ((RecyclerView) a.findViewById(list)).getChildAt(0);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < inner.getChildCount(); i++) rows.add(inner.getChildAt(i));
        return rows;
    }

    /** The row whose text view textId shows text. */
    private static View row(Activity a, int list, int textId, String text) {
        for (View r : rows(a, list)) {
            // The first match wins; null when no row shows the text.
            if (((TextView) r.findViewById(textId)).getText().toString().equals(text)) return r;
        }
        return null;
    }

    /** Types into the toolbar's search box, as the user does. */
    private static void search(Activity a, int toolbar, String text) {
        // Lets frames pass so the toolbar menu exists before the search item is looked up.
        idle(100);
        MenuItem item = ((Toolbar) a.findViewById(toolbar)).getMenu().findItem(R.id.action_search);
        // The action view must be expanded before its SearchView takes a query; submit=false
        // filters on the text change alone.
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(text, false);
    }

    /**
     * Starts the screen and types into its search box before the list is loaded: the loader
     * thread waits on the preferences lock (the adapter opens the app's preferences) that the test
     * holds meanwhile. The typing is no crash; the list then loads.
     */
    private <T extends Activity> T searchWhileLoading(Class<T> screen, int toolbar, int container) throws Exception {
        T a;
        // The lock is released only after search returns, so the query reaches an adapter whose
        // list is not loaded yet.
        synchronized (Class.forName("android.app.ContextImpl")) {
            a = Robolectric.buildActivity(screen).setup().get();
            search(a, toolbar, "a");
        }
        return loaded(a, container);
    }

    private static void backByUp(Activity a) {
        // Simulates the toolbar's Up arrow, which must finish the screen.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    @Test
    public void appsScreenTicksSearchesAndLeaves() throws Exception {
        installApp("com.example.camera", "Camera Pro");
        installApp("com.example.chat", "Chat");
        // This first screen, typed into while loading, is left open; the next open checks a normal
        // load.
        searchWhileLoading(AllAppsActivity.class, R.id.allappslist_toolbar, R.id.ly_all_apps_container);
        AllAppsActivity a = open(AllAppsActivity.class, R.id.ly_all_apps_container);
        idle(100); // the native ad's load answers "no fill"; its row's ad container stays empty

        View chat = row(a, R.id.allappslist_list, R.id.tv_app_name, "Chat");
        assertNotNull(row(a, R.id.allappslist_list, R.id.tv_app_name, "Camera Pro"));
        assertNotNull(chat.findViewById(R.id.img_app_icon));
        assertNotNull(a.appsAdapter.nativeAdHolder);
        assertNull(a.appsAdapter.nativeAdHolder.nativeAd);
        // The first row holds the native ad slot, empty after no fill.
        assertEquals(0, ((ViewGroup) rows(a, R.id.allappslist_list).get(0).findViewById(R.id.ly_app_native_ad)).getChildCount());

        CheckBox box = chat.findViewById(R.id.cb_app);
        box.performClick(); // tick: stored under the key NotificationListener reads
        // Both the key and the value are the package name.
        assertEquals("com.example.chat", prefs().getString("com.example.chat", null));
        chat.findViewById(R.id.ly_app_item).performClick(); // the row untick
        assertFalse(box.isChecked());
        assertFalse(prefs().contains("com.example.chat"));
        chat.findViewById(R.id.ly_app_item).performClick();
        assertEquals("com.example.chat", prefs().getString("com.example.chat", null));

        search(a, R.id.allappslist_toolbar, "CAM");
        // The uppercase "CAM" still matches "Camera Pro" only, so matching ignores case.
        assertEquals(1, rows(a, R.id.allappslist_list).size());
        assertNotNull(row(a, R.id.allappslist_list, R.id.tv_app_name, "Camera Pro"));
        search(a, R.id.allappslist_toolbar, "example.ch"); // package names match too
        assertNotNull(row(a, R.id.allappslist_list, R.id.tv_app_name, "Chat"));
        search(a, R.id.allappslist_toolbar, "");
        assertTrue(rows(a, R.id.allappslist_list).size() >= 3); // with the app's own launcher
        ((Toolbar) a.findViewById(R.id.allappslist_toolbar)).collapseActionView();
        backByUp(a);

        AllAppsActivity again = open(AllAppsActivity.class, R.id.ly_all_apps_container);
        // The reopened screen reads its ticks back from preferences: Chat was ticked last and
        // Camera Pro never.
        assertTrue(((CheckBox) row(again, R.id.allappslist_list, R.id.tv_app_name, "Chat").findViewById(R.id.cb_app)).isChecked());
        assertFalse(((CheckBox) row(again, R.id.allappslist_list, R.id.tv_app_name, "Camera Pro").findViewById(R.id.cb_app)).isChecked());
    }

    @Test
    public void contactsScreenTicksTheNumberCallsAreCheckedBy() throws Exception {
        // ContactsContract URIs use this authority, so the app's queries reach the fake provider.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        searchWhileLoading(AllContactsActivity.class, R.id.contactslist_toolbar, R.id.ly_all_contacts_container);
        AllContactsActivity a = open(AllContactsActivity.class, R.id.ly_all_contacts_container);

        // A contact without a number (flagged or not) is left out; names and numbers stay paired.
        List<View> rows = rows(a, R.id.allcontactslist);
        // Bea is flagged but has no number and Bob is unflagged; only Ann and Cid remain.
        assertEquals(2, rows.size());
        View ann = row(a, R.id.allcontactslist, R.id.tv_contact_name, "Ann");
        View cid = row(a, R.id.allcontactslist, R.id.tv_contact_name, "Cid");
        assertEquals("+1 555-123-4567", ((TextView) ann.findViewById(R.id.tv_contact_number)).getText().toString());
        assertEquals("(555) 987-6543", ((TextView) cid.findViewById(R.id.tv_contact_number)).getText().toString());

        ((CheckBox) ann.findViewById(R.id.cb_contact)).performClick();
        // The same number ringing (CallListener hashes the raw incoming number) finds the tick.
        String key = KeyHasher.hash("+15551234567");
        // The key is the hash of the number with its formatting stripped: "+1 555-123-4567"
        // becomes "+15551234567", and "(555) 987-6543" becomes "5559876543". The same hash is
        // stored as the value.
        assertEquals(key, prefs().getString(key, null));
        cid.performClick(); // a row click ticks too
        String cidKey = KeyHasher.hash("5559876543");
        assertEquals(cidKey, prefs().getString(cidKey, null));
        cid.performClick();
        // A second row click unticks, removing the key.
        assertFalse(prefs().contains(cidKey));

        search(a, R.id.contactslist_toolbar, "987"); // numbers match
        // "987" occurs only in Cid's number.
        assertEquals(1, rows(a, R.id.allcontactslist).size());
        search(a, R.id.contactslist_toolbar, "an");
        assertNotNull(row(a, R.id.allcontactslist, R.id.tv_contact_name, "Ann"));
        // "an" matches Ann's name and neither Cid's name nor any number, so one row remains.
        assertEquals(1, rows(a, R.id.allcontactslist).size());
        ((Toolbar) a.findViewById(R.id.contactslist_toolbar)).collapseActionView();
        backByUp(a);

        AllContactsActivity again = open(AllContactsActivity.class, R.id.ly_all_contacts_container);
        // Reopening shows Ann ticked and Cid unticked, since Cid's second click removed his key.
        assertTrue(((CheckBox) row(again, R.id.allcontactslist, R.id.tv_contact_name, "Ann").findViewById(R.id.cb_contact)).isChecked());
        assertFalse(((CheckBox) row(again, R.id.allcontactslist, R.id.tv_contact_name, "Cid").findViewById(R.id.cb_contact)).isChecked());
    }

    @Test
    public void aboutRowsStartTheirIntents() {
        // The device values feed the mail body checked below.
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-G991B");
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();

        a.findViewById(R.id.ly_gmail).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent is the one wrapped inside the chooser.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + a.getString(R.string.email), mail.getDataString());
        assertEquals(a.getString(R.string.app_name) + " Support", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The lowercase manufacturer is capitalized and put before the model.
        assertEquals("Model Number: Samsung SM-G991B", mail.getStringExtra(Intent.EXTRA_TEXT));

        a.findViewById(R.id.ly_facebook).performClick();
        // Without activity checks Robolectric records any intent, so the app-scheme link is the
        // one started.
        assertEquals("fb://page/1000000000000000", shadowOf(app).getNextStartedActivity().getDataString());
        a.findViewById(R.id.ly_telegram).performClick();
        Intent telegram = shadowOf(app).getNextStartedActivity();
        assertEquals("http://telegram.me/ExampleHelpdesk", telegram.getDataString());
        // The link is tied to the messenger's package so it opens in that app.
        assertEquals("org.telegram.messenger", telegram.getPackage());
        backByUp(a);
    }

    @Test
    public void aboutFallsBackToTheWebWithoutTheAppsAndNamesTheModelOnce() {
        ShadowBuild.setManufacturer("google");
        ShadowBuild.setModel("google pixel 7");
        // With activity checks on, starting an intent that nothing resolves throws, as on a phone;
        // the app links fail and the web fallbacks are used.
        shadowOf(app).checkActivities(true);
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // Only the chooser and a browser are there: no Facebook or Telegram app.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        browser.activityInfo.applicationInfo = new ApplicationInfo();
        // The chooser must resolve too, or the mail row would throw.
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), browser);
        for (String web : new String[]{"https://www.facebook.com/example.page", "https://web.telegram.org/#/im?p=@ExampleHelpdesk"}) {
            pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        }
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();

        a.findViewById(R.id.ly_facebook).performClick();
        assertEquals("https://www.facebook.com/example.page", shadowOf(app).getNextStartedActivity().getDataString());
        a.findViewById(R.id.ly_telegram).performClick();
        assertEquals("https://web.telegram.org/#/im?p=@ExampleHelpdesk", shadowOf(app).getNextStartedActivity().getDataString());
        a.findViewById(R.id.ly_gmail).performClick();
        Intent mail = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The model already begins with the manufacturer, so the name is not doubled; each word is
        // capitalized.
        assertEquals("Model Number: Google Pixel 7", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
