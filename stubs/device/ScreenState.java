// Stand-in for a library screen-state tracker (ActionReceiver kind 3).
package device;

public class ScreenState {
    public boolean unlocked;
}
