// Stand-in for androidx.appcompat.widget.SearchView (AndroidX): the platform search view, handing typed and submitted text to its OnQueryTextListener.
package androidx.appcompat.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {

    // SearchView.OnQueryTextListener (AndroidX): onQueryTextChange gets the changed text, onQueryTextSubmit the submitted text (no result here).
    public interface OnQueryTextListener {
        void onQueryTextChange(String newText);

        void onQueryTextSubmit(String query);
    }

    public SearchView(Context context) {
        super(context);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        // AndroidX listeners return whether they handled the text; this one returns nothing, and
        // the platform view is always told true.
        setOnQueryTextListener(new android.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                listener.onQueryTextSubmit(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                listener.onQueryTextChange(newText);
                return true;
            }
        });
    }
}
