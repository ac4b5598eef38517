// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX): a scrolling list that makes and binds one holder per adapter item, rebuilt on notifyDataSetChanged.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private final LinearLayout inner;
    private Adapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        inner = new LinearLayout(context);
        inner.setOrientation(LinearLayout.VERTICAL);
        addView(inner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Ignored here.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    public void setLayoutManager(LayoutManager manager) {
        inner.setOrientation(manager.orientation == 0 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    }

    public void setAdapter(Adapter a) {
        adapter = a;
        a.attached = this;
        rebuild();
    }

    void rebuild() {
        inner.removeAllViews();
        // Makes and binds a holder for every item at once with no reuse, where AndroidX binds only
        // rows in view and recycles holders.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder vh = adapter.onCreateViewHolder(inner, adapter.getItemViewType(i));
            vh.position = i;
            adapter.onBindViewHolder(vh, i);
            inner.addView(vh.itemView);
        }
    }

    public abstract static class Adapter {
        RecyclerView attached;

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (attached != null) {
                // Rebuilds at once, where AndroidX rebinds on its next layout pass.
                attached.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        int orientation = 1;
    }
}
