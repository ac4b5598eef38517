// Stand-in for androidx.appcompat.R.styleable (AndroidX AppCompat): attribute arrays.
package d;

public final class a_2 {
    public static int[] i = new int[0];
}
