// Stand-in for the Firebase Crashlytics report thread (name, importance, frames).
package app.report;

public class CrashThread {
    public CrashThread(String name, Integer importance, FrameList frames) { }
}
