// Stand-in for the parcel wrapping a RequestConfiguration (Play services ads).
package y2;

public final class RequestConfigurationParcel {
    public RequestConfigurationParcel(com.google.android.gms.ads.RequestConfiguration configuration) {
    }
}
