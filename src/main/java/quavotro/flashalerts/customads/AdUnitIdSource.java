package quavotro.flashalerts.customads;

public class AdUnitIdSource {

    static {
        // The native getAdUnit only resolves after this library has been loaded.
        System.loadLibrary("flashalerts");
    }

    public native String getAdUnit(int resId);

}
