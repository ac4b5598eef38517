// Stand-in for androidx.lifecycle.MutableLiveData (AndroidX Lifecycle): a value with a pending-post slot.
package androidx.lifecycle;

public class y_2 {
    public static Object k_3 = new Object();
    public final Object a = new Object();
    public Object f = k_3;
    public Runnable j;
}
