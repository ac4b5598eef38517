// Stand-in for androidx.core AccessibilityNodeProviderCompat's pre-O provider (AndroidX core).
package accessibility;

public class LegacyNodeProvider {
    public LegacyNodeProvider(Object owner) {
    }
}
