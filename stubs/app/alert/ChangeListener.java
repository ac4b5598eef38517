// Stand-in for a library change-listener interface (merged into ActionReceiver kind 0).
package app.alert;

public interface ChangeListener {
    void onChange();
}
