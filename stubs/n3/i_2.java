// Stand-in for a Play services API client key (for GoogleApiAvailability's cache).
package n3;

public class i_2 {
    public int e() { return 0; }
}
