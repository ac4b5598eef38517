// Stand-in for a Play Core task listener holder (obfuscated): lock and listener.
package w5;

public class e_2 {
    public final Object lock = new Object();
    public Object listener;
}
