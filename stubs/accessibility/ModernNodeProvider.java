// Stand-in for androidx.core AccessibilityNodeProviderCompat's O+ provider (AndroidX core).
package accessibility;

public class ModernNodeProvider {
    public ModernNodeProvider(Object owner) {
    }
}
