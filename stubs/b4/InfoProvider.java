// Stand-in for the UMP component's provider of ConsentInformation.
package b4;

public final class InfoProvider {
    final h0_2 info = new h0_2();

    public Object a() {
        return info;
    }
}
