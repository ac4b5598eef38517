// Stand-in for a CallbackToFutureAdapter.Completer (obfuscated).
package n5;

public class q1_2 {
    public Object d;

    public void r(Exception error) {
    }
}
