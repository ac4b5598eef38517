// Stand-in for androidx.lifecycle.MutableLiveData (AndroidX Lifecycle): a value with a pending-post slot.
package androidx.lifecycle;

/**
 * Lacks AndroidX's setValue and postValue.
 */
public class MutableLiveData {
    public static Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    public Object mPendingData = NOT_SET;
    public Runnable mPostValueRunnable;
}
