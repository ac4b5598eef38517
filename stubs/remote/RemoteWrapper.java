// Stand-in for com.google.android.gms.dynamic.ObjectWrapper (Play services): wraps an object for a remote call.
package remote;

public final class RemoteWrapper {
    public final Object value;

    public RemoteWrapper(Object value) {
        this.value = value;
    }
}
