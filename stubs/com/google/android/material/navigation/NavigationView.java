// Stand-in for com.google.android.material.navigation.NavigationView (Material): shows app:headerLayout above one row per item of app:menu; a tapped row goes to the app's item handling.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import app.alert.MessageWrapper;

public class NavigationView extends FrameLayout {
    // NavigationView.OnNavigationItemSelectedListener (Material): marks the owner of a drawer's item handling.
    public interface OnNavigationItemSelectedListener {
    }

    // NavigationMenuPresenter (Material internal): headerLayout holds the header views
    public static final class NavigationMenuPresenter {
        public LinearLayout headerLayout;
    }

    public final NavigationMenuPresenter presenter = new NavigationMenuPresenter();
    /**
     * Material calls onNavigationItemSelected with the tapped item on this listener; this
     * interface declares no method, and taps go through MessageWrapper.
     */
    public OnNavigationItemSelectedListener listener;
    private final Menu menu;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int header = 0, menuRes = 0;
        // Reads only headerLayout and menu, by attribute name; Material's other styled attributes,
        // such as item tint and background, are ignored.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("headerLayout".equals(attrs.getAttributeName(i))) {
                header = attrs.getAttributeResourceValue(i, 0);
            } else if ("menu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        ScrollView scroll = new ScrollView(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        presenter.headerLayout = new LinearLayout(context);
        presenter.headerLayout.setOrientation(LinearLayout.VERTICAL);
        list.addView(presenter.headerLayout);
        if (header != 0) {
            LayoutInflater.from(context).inflate(header, presenter.headerLayout, true);
        }
        menu = new PopupMenu(context, this).getMenu();
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        // Rows are built once from the inflated menu, so items added or changed later through
        // getMenu() never show; Material rebuilds its list when the menu changes.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setPadding(pad, pad, pad, pad);
            row.setCompoundDrawablePadding(pad * 2);
            Drawable icon = item.getIcon();
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
            row.setEnabled(item.isEnabled());
            row.setOnClickListener(v -> new MessageWrapper(this, 1).onMenuItemSelected(null, item));
            list.addView(row);
        }
        scroll.addView(list);
        addView(scroll);
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public Menu getMenu() {
        return menu;
    }
}
