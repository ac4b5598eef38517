// Stand-in for androidx.appcompat.widget.SearchView (AndroidX): the platform search view, handing typed and submitted text to an m3_2 listener.
package androidx.appcompat.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {
    public SearchView(Context context) {
        super(context);
    }

    public void setOnQueryTextListener(m3_2 listener) {
        setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                listener.j(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                listener.p(newText);
                return true;
            }
        });
    }
}
