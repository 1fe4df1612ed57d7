/*
 * Declares a permission checker with an enabled flag, plus a Permission value that pairs a
 * permission name with whether it was granted. Permission compares and hashes both fields, so two
 * records with the same name but different grant states are unequal.
 */
package dk.torberel.app.domain.state;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface TouchIdPermissions {
    List<Permission> getPermissions();

    boolean hasPermission(String permission);

    boolean isEnabled();

    void requestPermissions();

    final class Permission {
        private String perm;
        private boolean wasGranted;

        public Permission(String perm, boolean wasGranted) {
            this.perm = perm;
            this.wasGranted = wasGranted;
        }

        public final String getPerm() {
            return this.perm;
        }

        public final boolean isWasGranted() {
            return this.wasGranted;
        }

        public final void setWasGranted(boolean wasGranted) {
            this.wasGranted = wasGranted;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Permission) {
                    Permission permission = (Permission) obj;
                    // areEqual treats two null names as equal and never calls equals on null.
                    if (!Intrinsics.areEqual(this.perm, permission.perm) || this.wasGranted != permission.wasGranted) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.perm;
            // A null name hashes as 0; for example, null with wasGranted true gives 0*31+1 = 1.
            // Since wasGranted feeds the hash, setWasGranted changes the value returned here.
            int hashCode = str != null ? str.hashCode() : 0;
            int result = hashCode * 31;
            return result + (this.wasGranted ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Permission(perm=" + this.perm + ", wasGranted=" + this.wasGranted + ")";
        }
    }
}
