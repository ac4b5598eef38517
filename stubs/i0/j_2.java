// Stand-in for a Play services measurement component base (obfuscated): its owner.
package i0;

public class j_2 {
    public Object c;
}
