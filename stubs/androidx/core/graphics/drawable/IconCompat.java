// Stand-in for androidx.core.graphics.drawable.IconCompat (AndroidX): an icon holding a bitmap.
package androidx.core.graphics.drawable;

public class IconCompat {
    public Object mObj1;

    /**
     * The type is ignored here; AndroidX keeps it as the icon's kind.
     */
    public IconCompat(int type) { }
}
