// Stand-in for com.google.firebase.crashlytics.internal.Logger (Firebase Crashlytics): the logger; logs nothing here.
package app.http;

public class Logger {
    public static Logger defaultLogger = new Logger();
}
