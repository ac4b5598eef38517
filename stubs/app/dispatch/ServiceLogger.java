// Stand-in for Firebase Analytics' logger and its debug channel.
package app.dispatch;

public class ServiceLogger {
    public Channel debug;

    public static class Channel {
        public void log(String message) {
        }

        public void logValue(Object value, String message) {
        }
    }
}
