/*
 * Closed set of states for a folders list, each tied to the SharedUser it belongs to. Success
 * carries the folders and a flag for more being available, Loading carries nothing beyond the
 * user, and Error carries a ViewError. Because the constructor is private, only these three nested
 * classes can extend it.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.main;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.SharedUser;

import java.util.List;
import java.util.Objects;

public abstract class FoldersViewState
{
    private final SharedUser user;

    private FoldersViewState(SharedUser user)
    {
        this.user = user;
    }

    public SharedUser getUser()
    {
        return user;
    }

    public static final class Success extends FoldersViewState
    {
        /**
         * The two-argument form sets hasMoreFolders to false.
         */
        public Success(SharedUser user, List<Folder> folders)
        {
            this(user, folders, false);
        }
        public Success(SharedUser user, List<Folder> folders, boolean hasMoreFolders)
        {
            super(user);
            this.folders = folders;
            this.hasMoreFolders = hasMoreFolders;
        }

        private final List<Folder> folders;
        private final boolean hasMoreFolders;

        /**
         * Ignores the receiver's own fields and builds a new Success from all three arguments;
         * nothing is changed in place, since the fields are final.
         */
        public Success copy(SharedUser user, List<Folder> folders, boolean hasMoreFolders)
        {
            return new Success(user, folders, hasMoreFolders);
        }

        public List<Folder> getFolders()
        {
            return folders;
        }

        public boolean getHasMoreFolders()
        {
            return hasMoreFolders;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (!(o instanceof Success))
            {
                return false;
            }
            Success other = (Success) o;
            // Value equality over user, folders and the flag; Objects.equals treats two nulls as
            // equal.
            return Objects.equals(getUser(), other.getUser()) && Objects.equals(folders, other.folders)
                    && hasMoreFolders == other.hasMoreFolders;
        }

        @Override
        public int hashCode()
        {
            SharedUser user = getUser();
            // Each step multiplies by 31 before adding the next part, with null counting as 0; a
            // null user, null folders and hasMoreFolders true give ((0*31)+0)*31+1 = 1.
            int result = (user != null ? user.hashCode() : 0) * 31;
            result = (result + (folders != null ? folders.hashCode() : 0)) * 31;
            return result + (hasMoreFolders ? 1 : 0);
        }

        @Override
        public String toString()
        {
            return "Success(user=" + getUser() + ", folders=" + folders + ", hasMoreFolders=" + hasMoreFolders + ")";
        }
    }
    /**
     * Loading and Error keep Object's identity-based equals, so two separately built instances
     * with the same user compare unequal.
     */
    public static final class Loading extends FoldersViewState
    {
        public Loading(SharedUser user)
        {
            super(user);
        }
    }
    public static final class Error extends FoldersViewState
    {
        private final ViewError viewError;

        public Error(SharedUser user, ViewError error)
        {
            super(user);
            this.viewError = error;
        }

        public ViewError getViewError()
        {
            return viewError;
        }
    }
}
