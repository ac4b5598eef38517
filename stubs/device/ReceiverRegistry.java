// Stand-in for androidx.localbroadcastmanager LocalBroadcastManager's receiver map (ActionReceiver kind 2).
package device;

public class ReceiverRegistry {
    public Object receiverFilters = new java.util.HashMap<>();
}
