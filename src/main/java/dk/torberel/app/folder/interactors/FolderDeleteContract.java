/*
 * Defines the contract for deleting a folder. The view is attached through attachView,
 * deleteFolder takes an Input carrying a single int folder id, and the outcome comes back through
 * onFolderDeleted or showError.
 */
package dk.torberel.app.folder.interactors;

import dk.torberel.app.domain.models.local.ViewError;

public interface FolderDeleteContract extends lib.arch.core.domain.interactor.Interactor {

    public interface FolderDeleteView {
        void onFolderDeleted();

        void showError(ViewError viewError);
    }

    void attachView(FolderDeleteView folderDeleteView);

    void deleteFolder(Input input);

    /**
     * The id is a primitive int, so it can never be null, and equality and hash depend on that id
     * alone.
     */
    public static final class Input {
        private int folderId;

        public Input(int folderId) {
            this.folderId = folderId;
        }

        public final int getFolderId() {
            return this.folderId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Input) || this.folderId != ((Input) obj).folderId) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The id itself is the hash, so folder 42 hashes to 42.
            return this.folderId;
        }

        @Override
        public String toString() {
            return "Input(folderId=" + this.folderId + ")";
        }
    }
}
