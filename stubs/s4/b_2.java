// Stand-in for a Firebase value type (kept by SharedState's two-value constructor).
package s4;

public class b_2 {
}
