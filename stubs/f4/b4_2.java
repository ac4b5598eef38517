// Stand-in for Firebase Analytics' upload scheduler (Play services measurement, obfuscated): its components and steps.
package f4;

import java.util.List;

public class b4_2 {
    public x1_2 m;
    public h_2 e;
    public b2_2 c;
    public q3_2 k;
    public b_2 h;
    public q1_2 j;
    public w3_2 g;
    public s1_2 f;
    public int s;
    public int t;
    public boolean o;
    public List r;

    public static void F(Object component) {
    }

    public void A() {
    }

    public void b() {
    }

    public void g() {
    }

    public b4_2 H() {
        return this;
    }

    public e_2 I() {
        return new e_2();
    }

    public m1_2 m() {
        return new m1_2();
    }

    public Object p() {
        return null;
    }

    public void r() {
    }

    public h4_2 w(String appId) {
        return null;
    }

    public void j(c_2 conditional, h4_2 app) {
    }

    public void n(c_2 conditional, h4_2 app) {
    }
}
