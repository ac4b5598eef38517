// Stand-in for a Firebase Crashlytics settings value.
package q6;

public class a_2 {
}
