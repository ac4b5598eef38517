// Stand-in for the datatransport TransportRuntime (Google datatransport, obfuscated).
package h2;

public class r {
    public Uploader d = new Uploader();

    public static r a() {
        return new r();
    }

    public static class Uploader {
        public void a(i_2 context, int attempt) {
        }
    }
}
