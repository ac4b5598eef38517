// Stand-in for Firebase Analytics' session component.
package app.dispatch;

public class SessionComponent {
    public Object state;

    public void checkActive() {
    }

    public void checkThread() {
    }
}
