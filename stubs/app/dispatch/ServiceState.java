// Stand-in for Firebase Analytics' service state (clock, config, events, log, prefs).
package app.dispatch;

public class ServiceState {
    public Object clock;
    public Config config;
    public EventRecorder events;
    public ServiceLogger log;
    public SessionPrefs prefs;

    public static void checkEvents(EventRecorder recorder) {
    }

    public static void checkLog(ServiceLogger logger) {
    }

    public static void checkPrefs(SessionPrefs prefs) {
    }

    public boolean isActive() {
        return false;
    }

    public Tracker tracker() {
        return new Tracker();
    }

    public static class Config {
        public boolean isEnabled(Object key, SessionFlags flag) {
            return false;
        }
    }

    public static class Tracker {
        public void reset() {
        }
    }
}
