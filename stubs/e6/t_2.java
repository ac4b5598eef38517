// Stand-in for Firebase components' OptionalProvider (obfuscated): handler and value slots.
package e6;

public class t_2 {
    public static final Object d = new Object();
    public a7.a_2 a;
    public Object b = d;
}
