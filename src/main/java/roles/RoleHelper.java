/*
 * Wraps RoleManager for the call-screening role: one method reports whether the app already holds
 * it, the other builds the system intent that asks the user to grant it.
 */
package roles;

import android.app.role.RoleManager;
import android.content.Intent;

/**
 * The call-screening role, which lets the app see the caller's number for the contacts filter.
 */
public final class RoleHelper {
    public static boolean isRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING);
    }

    public static Intent createRequestIntent(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING);
    }
}
