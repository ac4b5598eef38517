// Stand-in for a library timed client and its reporter.
package timing;

public class TimedClient {
    public Reporter reporter;

    public static class Reporter {
        public void report(int index, long elapsed) {
        }

        public void reportDetailed(int index, long elapsed, Object a, Object b, String message) {
        }
    }
}
