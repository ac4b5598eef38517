// Stand-in for androidx.room.RoomDatabase (AndroidX Room): transactions.
package d1;

public class w_2 {
    public void b() { }
    public void c() { }
    public void k() { }
    public void o() { }
}
