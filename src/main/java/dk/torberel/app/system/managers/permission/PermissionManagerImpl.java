/*
 * Runs a blocking permission request. requestPermissions resets a shared list to one ungranted
 * Permission per requested name, asks the AppService to open the request screen, then waits on the
 * AppScope for the "permissionRequestCompleted" signal that notifyRequestCompleted sends. The
 * requesting flag stays true for the whole wait. hasPermission builds on this by requesting a
 * single name and scanning the returned list for a granted entry.
 */
package dk.torberel.app.system.managers.permission;

import android.content.Context;

import dk.torberel.app.domain.state.AppService;
import dk.torberel.app.domain.state.PermissionManager;
import dk.torberel.app.domain.state.PermissionManager.Permission;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PermissionManagerImpl implements PermissionManager {

    private final AppService uiManager;
    /**
     * Shared with other code through getPermissions. It is null until the first request; after
     * that the same list object is cleared and refilled.
     */
    private List<Permission> permissions;
    private final lib.arch.core.domain.executor.AppScope eventBus;
    private boolean requesting;

    public PermissionManagerImpl(lib.arch.core.domain.executor.AppScope executor, Context context, AppService uiManager) {
        eventBus = executor;
        this.uiManager = uiManager;
    }

    @Override
    public List<Permission> getPermissions() {
        return permissions;
    }

    @Override
    public boolean isRequesting() {
        return requesting;
    }

    @Override
    public boolean hasPermission(String perm) {
        // This makes a full request round trip, so the calling thread blocks until completion is
        // signalled.
        Iterable<Permission> perms = requestPermissions(kotlin.collections.CollectionsKt.listOf(perm));
        if (perms == null) {
            return false;
        }
        for (Permission it : perms) {
            // True only for an entry with the same name that reports granted; a null or empty
            // result gives false.
            if (Objects.equals(it.getPermission(), perm) && it.isGranted()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void notifyRequestCompleted() {
        // The signal name must match the one requestPermissions awaits, or a waiting caller is not
        // released.
        this.eventBus.signal("permissionRequestCompleted");
    }

    public List<Permission> requestPermissions(List<String> perms) {
        this.setRequesting(true);
        // The existing list is reused rather than replaced, so a reference obtained earlier
        // through getPermissions sees the new entries.
        if (this.getPermissions() == null) {
            this.setPermissions(new ArrayList<>());
        } else {
            List<Permission> current = this.getPermissions();
            if (current != null) {
                current.clear();
            }
        }

        for (String perm : perms) {
            List<Permission> current = this.getPermissions();
            if (current != null) {
                current.add(new Permission(perm, false));
            }
        }

        // The list is filled before the screen opens, so the requested names are already readable
        // through getPermissions when the screen starts.
        this.uiManager.openPermissionRequest();
        // Blocks until the request screen reports completion
        this.eventBus.await("permissionRequestCompleted", 60_000L);
        // Reset only after await returns.
        this.setRequesting(false);
        return this.getPermissions();
    }

    public void setPermissions(List<Permission> permissions) {
        this.permissions = permissions;
    }

    public void setRequesting(boolean requesting) {
        this.requesting = requesting;
    }
}
