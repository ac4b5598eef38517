/*
 * A plain mutable holder with public fields. Nothing here validates them, so any field may be
 * null.
 */
package app.model;

import android.graphics.drawable.Drawable;

/**
 * One launchable app in the app list: its label, package name and icon.
 */
public final class AppItem {
    public String label;
    public String packageName;
    public Drawable icon;
}
