// Stand-in for Play Core's AppUpdateManagerFactory component holder (Play Core): the one component per process.
package update;

public final class UpdateComponentHolder {
    public static UpdateComponent instance;
}
