// Stand-in for com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener (Material): marks the owner of a drawer's item handling.
package navigation;

public interface NavigationSelectionListener {
}
