// Stand-in for androidx.room.util.DBUtil (AndroidX Room): runs a query.
package b4;

import android.database.Cursor;

public final class u_2 {
    public static Cursor j(d1.w_2 db, d1.z_2 query) { return null; }
}
