/*
 * Assigns the given PermissionManager to the permissionManager field of a
 * PermissionRequestActivity.
 */
package dk.torberel.app.system.managers.permission;

import dk.torberel.app.domain.state.PermissionManager;

public final class PermissionRequestActivityInjector {

    public static void injectPermissionManager(PermissionRequestActivity instance, PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }
}
