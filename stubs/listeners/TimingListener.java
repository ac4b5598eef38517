// Stand-in for a library timing-callback interface.
package listeners;

public interface TimingListener {
    void onComplete(int index, long startTime);

    void onError(String message, int index, long startTime);
}
