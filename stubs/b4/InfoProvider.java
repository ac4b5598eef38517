// Stand-in for the UMP component's provider of ConsentInformation.
package b4;

public final class InfoProvider {
    final com.google.android.ump.ConsentInformation info = new com.google.android.ump.ConsentInformation();

    public com.google.android.ump.ConsentInformation get() {
        return info;
    }
}
