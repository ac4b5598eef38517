/*
 * Finishes showing or hiding a ModeController's mode view at animation start and end, with kind
 * choosing the target: 0 for a ModeShowTask, 1 for a ModeController, anything else for a
 * ModeCallback hide. The show paths make the view visible at start and fully opaque at end. The
 * hide path does nothing at start; at end it removes the view, dismisses the popup or requests
 * parent insets, and resets the view. Every end path detaches this listener and clears the
 * controller's fadeAnimator.
 */
package app.alert;

import android.view.View;
import android.widget.PopupWindow;

import animation.AnimationAdapter;
import viewsupport.ViewHelper;

public final class ViewTransitionAction extends AnimationAdapter {
    public final Object target;
    public final int kind;

    public ViewTransitionAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEnd() {
        switch (kind) {
            case 0 -> {
                ModeShowTask task = (ModeShowTask) target;
                task.owner.modeView.setAlpha(1f);
                ModeController controller = task.owner;
                controller.fadeAnimator.setListener(null);
                controller.fadeAnimator = null;
            }
            case 1 -> {
                ModeController controller = (ModeController) target;
                controller.modeView.setAlpha(1f);
                controller.fadeAnimator.setListener(null);
                controller.fadeAnimator = null;
            }
            default -> {
                ModeCallback callback = (ModeCallback) target;
                // 8 is View.GONE, so the hidden view takes no layout space.
                callback.owner.modeView.setVisibility(8);

                ModeController controller = callback.owner;
                PopupWindow popup = controller.modePopup;
                if (popup != null) {
                    popup.dismiss();
                } else if (controller.modeView.getParent() instanceof View view) {
                    ViewHelper.requestInsets(view);
                }

                controller.modeView.reset();
                controller.fadeAnimator.setListener(null);
                controller.fadeAnimator = null;

                // Insets on the content root are requested whether or not a popup was dismissed.
                View root = controller.contentRoot;
                ViewHelper.requestInsets(root);
            }
        }
    }

    @Override
    public final void onStart() {
        switch (kind) {
            case 0 -> {
                ModeShowTask task = (ModeShowTask) target;
                // 0 is View.VISIBLE, so the view shows while the fade runs.
                task.owner.modeView.setVisibility(0);
            }
            case 1 -> {
                ModeController controller = (ModeController) target;
                controller.modeView.setVisibility(0);
                if (controller.modeView.getParent() instanceof View view) {
                    ViewHelper.requestInsets(view);
                }
            }
        }
    }

}
