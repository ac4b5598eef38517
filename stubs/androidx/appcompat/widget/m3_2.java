// Stand-in for androidx.appcompat.widget.SearchView.OnQueryTextListener (AndroidX): p gets the changed text, j the submitted text.
package androidx.appcompat.widget;

public interface m3_2 {
    void p(String newText);

    void j(String query);
}
