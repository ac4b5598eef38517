// Stand-in for Firebase Analytics' AppMeasurementService binder (Play services measurement, obfuscated).
package f4;

public class l2 {
    public b4_2 c;
}
