// Stand-in for the Firebase Crashlytics report binary image (name, code, address).
package app.report;

public class BinaryImage {
    public BinaryImage(String name, String code, Long address) { }
}
