// Stand-in for a Room entity insertion adapter (AndroidX Room, merged under app.state).
package app.state;

public class b_2 {
    public b_2(Object owner, Object db, int kind) { }
}
