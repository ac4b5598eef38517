/*
 * Puts a blocking overlay with a spinner and a message over a FrameLayout. show() builds the view
 * and records it in loadingView with isShowing set. Callers use these two fields to remove the
 * overlay later.
 */
package app.dispatch;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A "please wait" view (spinner and message) laid over a container. The caller removes
 * loadingView from container and clears isShowing once its content is ready.
 */
public final class LoadingOverlay {
    public final Context context;
    public final FrameLayout container;
    public final String message;
    public LinearLayout loadingView;
    public boolean isShowing;

    public LoadingOverlay(Context context, FrameLayout container, String message) {
        this.context = context;
        this.container = container;
        this.message = message;
    }

    /**
     * Each call builds a new overlay and overwrites loadingView, so a second call before removal
     * stacks two overlays and keeps a reference only to the newer one.
     */
    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Clickable, so touches do not reach the views underneath
        layout.setClickable(true);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setGravity(Gravity.CENTER);
        layout.addView(text);
        // Added last and sized to match the parent, it draws above the container's earlier
        // children and covers all of it.
        container.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView = layout;
        // Set only after the view is attached, so a true value always has a matching loadingView
        // in the container.
        isShowing = true;
    }
}
