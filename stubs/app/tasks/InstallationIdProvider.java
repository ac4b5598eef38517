// Stand-in for com.google.firebase.crashlytics.internal.common.InstallIdProvider (Firebase Crashlytics).
package app.tasks;

public interface InstallationIdProvider {
    String getInstallationId();
}
