// Stand-in for androidx.activity.result.ActivityResultLauncher (AndroidX): starts a request (here: runtime permissions).
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
