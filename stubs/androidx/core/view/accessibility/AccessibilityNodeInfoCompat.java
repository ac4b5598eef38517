// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat (AndroidX core).
package androidx.core.view.accessibility;

public class AccessibilityNodeInfoCompat {
}
