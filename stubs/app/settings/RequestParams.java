// Stand-in for the Firebase Crashlytics settings-request parameters.
package app.settings;

public class RequestParams {
    public String googleAppId, deviceModel, osBuildVersion, osDisplayVersion, buildVersion, displayVersion, instanceId;
    public Object installationIdProvider;
    public int source;
}
