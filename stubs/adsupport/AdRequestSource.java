// Stand-in for an obfuscated Play services ads request builder.
package adsupport;

import java.util.function.Supplier;

public class AdRequestSource {
    public Object adConfig;
    public Supplier loader;

    public AdRequestSource buildRequest(Object config, Object a, String format, Object b, Object c) {
        return this;
    }
}
