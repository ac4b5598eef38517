// Stand-in for the Firebase Crashlytics HTTP request factory.
package app.net;

public class RequestFactory {
}
