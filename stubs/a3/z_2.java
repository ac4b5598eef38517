// Stand-in for a Firebase Crashlytics holder (zzf).
package a3;

public class z_2 {
    public Object c;
}
