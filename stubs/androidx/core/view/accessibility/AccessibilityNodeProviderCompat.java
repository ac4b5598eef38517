// Stand-in for androidx.core.view.accessibility.AccessibilityNodeProviderCompat (AndroidX core): only its platform providers.
package androidx.core.view.accessibility;

public class AccessibilityNodeProviderCompat {

    // AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19 (AndroidX core): the provider below API 26.
    public static class AccessibilityNodeProviderApi19 {
        /**
         * Ignores its owner; in AndroidX these extend the platform AccessibilityNodeProvider.
         */
        public AccessibilityNodeProviderApi19(Object owner) {
        }
    }

    // AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26 (AndroidX core): the provider from API 26 (O) on.
    public static class AccessibilityNodeProviderApi26 {
        public AccessibilityNodeProviderApi26(Object owner) {
        }
    }
}
