package dk.torberel.app.domain.state;

import java.util.List;

/**
 * Runtime permissions: the entries of the latest request with whether each was granted, and the
 * signal that the request screen has finished.
 */
public interface PermissionManager {
    List<Permission> getPermissions();

    boolean isRequesting();

    boolean hasPermission(String permission);

    void notifyRequestCompleted();

    /**
     * One requested permission, by its Android name, and whether the user granted it.
     */
    final class Permission {
        private final String permission;
        private final boolean granted;

        public Permission(String permission, boolean granted) {
            this.permission = permission;
            this.granted = granted;
        }

        public String getPermission() {
            return permission;
        }

        public boolean isGranted() {
            return granted;
        }
    }
}
