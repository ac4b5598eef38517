/*
 * Holds the state and views of an alert dialog, plus two static layout helpers. The constructor
 * reads resource IDs and a title flag from the alert-dialog style attributes, binds a message
 * handler to the dialog, and requests a window feature on the dialog's delegate, while the view
 * fields start null. The helpers pick and inflate a panel container and toggle scroll indicators.
 */
package app.alert;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.applovin.sdk.R;

public final class DialogController {
    public final Context context;
    public Drawable icon;
    public int selectedIndex;
    public final boolean showTitle;
    public final Window window;
    public final BaseDialog dialog;
    public ImageView iconView = null;
    public TextView titleView = null;
    public TextView messageView = null;
    public Button positiveButton = null;
    public Button negativeButton = null;
    public Button neutralButton = null;
    public View customPanel = null;
    public NestedScrollView scrollView = null;
    public final int titleTemplateId;
    public final int topPanelId;
    public final int buttonPanelId;
    public AlertController$RecycleListView listView = null;
    public final int listItemId;
    public int checkedItem = -1;
    public ListAdapter adapter = null;
    /**
     * Mode-0 MessageHandler: button codes -1 to -3 call the OnClickListener in the message with
     * this dialog, which it holds weakly, and code 1 dismisses the dialog carried in the message.
     */
    public final MessageHandler handler;
    public CharSequence title = null;
    public final ButtonHandler buttonHandler = new ButtonHandler(this, 1);

    public DialogController(Context context, BaseDialog dialog, Window window) {
        this.selectedIndex = 0;
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        this.handler = new MessageHandler(dialog);
        // Every index is read before recycle(), which must come last because a recycled TypedArray
        // can no longer be read. Absent attributes yield resource ID 0, and showTitle defaults to
        // true.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, attrs.Styleables.alertDialog, R.attr.alertDialogStyle, 0);
        this.topPanelId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.buttonPanelId = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.listItemId = obtainStyledAttributes.getResourceId(7, 0);
        this.titleTemplateId = obtainStyledAttributes.getResourceId(3, 0);
        this.showTitle = obtainStyledAttributes.getBoolean(6, true);
        obtainStyledAttributes.getDimensionPixelSize(1, 0);
        obtainStyledAttributes.recycle();
        dialog.getDelegate().requestFeature(1);
    }

    /**
     * Prefers customView: when it is given, defaultView is detached from its parent so only one of
     * them stays in the layout. The returned view is inflated first if it is a ViewStub, and with
     * both views null the result is null.
     */
    public static ViewGroup ensureViewGroup(View customView, View defaultView) {
        if (customView == null) {
            if (defaultView instanceof ViewStub) {
                return (ViewGroup) ((ViewStub) defaultView).inflate();
            }
            return (ViewGroup) defaultView;
        }
        if (defaultView != null) {
            ViewParent parent = defaultView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(defaultView);
            }
        }
        if (customView instanceof ViewStub) {
            return (ViewGroup) ((ViewStub) customView).inflate();
        }
        return (ViewGroup) customView;
    }

    /**
     * Sets each indicator to VISIBLE (0) while the view can still scroll in its direction, and to
     * INVISIBLE (4), which keeps its space, at that edge. A null indicator is skipped.
     */
    public static void updateScrollIndicators(View view, View topIndicator, View bottomIndicator) {
        int visibility = 0;
        if (topIndicator != null) {
            topIndicator.setVisibility(view.canScrollVertically(-1) ? 0 : 4);
        }
        if (bottomIndicator != null) {
            if (!view.canScrollVertically(1)) {
                visibility = 4;
            }
            bottomIndicator.setVisibility(visibility);
        }
    }
}
