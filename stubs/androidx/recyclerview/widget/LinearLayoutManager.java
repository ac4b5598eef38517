// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX): lays a RecyclerView's rows out in one line (1 = vertical, 0 = horizontal).
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Takes no Context, unlike AndroidX's constructors.
     */
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
