// Stand-in for androidx.room.RoomSQLiteQuery (AndroidX Room): a query with bound arguments.
package d1;

public class z_2 {
    public static z_2 w(int argCount, String sql) { return new z_2(); }
    public void g(int index, String value) { }
    public void x() { }
}
