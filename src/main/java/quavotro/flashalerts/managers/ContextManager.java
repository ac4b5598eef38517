/*
 * Application subclass that stores itself in the static instance so code without its own Context
 * can reach the application context through getAppContext. attachBaseContext sets instance before
 * onCreate runs, and onCreate then initializes the app and builds the ads helper.
 */
package quavotro.flashalerts.managers;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import core.AppInitializer;

import quavotro.flashalerts.customads.AppOpenAds;

public class ContextManager extends Application {

    public static ContextManager instance;
    public AppOpenAds appOpenAds;

    /**
     * Works once attachBaseContext has set instance. Receivers that call it from field
     * initializers depend on this.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public final void attachContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public final void attachBaseContext(Context base) {
        attachContext(base);
        instance = this;
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        AppInitializer.init();
        // Built after AppInitializer.init, so the ads helper only exists once initialization has
        // run.
        appOpenAds = new AppOpenAds(this);
    }
}
