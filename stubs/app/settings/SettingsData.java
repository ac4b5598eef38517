// Stand-in for the Firebase Crashlytics settings.
package app.settings;

public class SettingsData {
}
