// Stand-in for androidx.core AccessibilityNodeInfoCompat (AndroidX core).
package accessibility;

public class NodeInfo {
}
