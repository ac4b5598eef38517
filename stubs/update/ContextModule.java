// Stand-in for Play Core app-update's context module (Play Core): holds the context.
package update;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
