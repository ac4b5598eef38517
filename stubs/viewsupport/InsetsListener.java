// Stand-in for androidx.core OnApplyWindowInsetsListener (AndroidX core).
package viewsupport;

import android.view.View;

public interface InsetsListener {
    ViewInsets onApplyInsets(View view, ViewInsets insets);
}
