// Stand-in for androidx.core WindowInsetsCompat (AndroidX core).
package viewsupport;

public class ViewInsets {
}
