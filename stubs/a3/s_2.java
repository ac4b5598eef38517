// Stand-in for a Play services ads URL-load callback (zzcaw).
package a3;

public class s_2 {
    public void c(Object result) { }
}
