// Stand-in for a Firebase Crashlytics custom attribute (key, value).
package m6;

public class z_2 {
    public z_2(String a, String b) { }
}
