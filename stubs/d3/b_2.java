// Stand-in for a Firebase/Crashlytics no-argument callback.
package d3;

public interface b_2 {
    void e();
}
