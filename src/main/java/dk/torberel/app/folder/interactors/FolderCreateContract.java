/*
 * Defines the contract for creating a folder. A view is attached through attachView, then
 * createFolder receives an Input, and the outcome comes back through the view's onFolderCreated or
 * showError callbacks. Input is a value holder for an optional folder id, a name and an optional
 * parent id, and its equality, hash and text form cover all three fields.
 */
package dk.torberel.app.folder.interactors;

import dk.torberel.app.domain.models.local.ViewError;

import kotlin.jvm.internal.Intrinsics;

public interface FolderCreateContract extends lib.arch.core.domain.interactor.Interactor {

    /**
     * Callback target the interactor reports to; attachView is the only way the contract supplies
     * it.
     */
    public interface FolderCreateView {
        void onFolderCreated();

        void showError(ViewError viewError);
    }

    void attachView(FolderCreateView folderCreateView);

    void createFolder(Input input);

    /**
     * None of the three fields is checked in the constructor, so any of them can be null and
     * consumers must handle a missing id, name or parent.
     */
    public static final class Input {
        private Integer folderId;
        private String folderName;
        private Integer parentFolderId;

        public Input(Integer folderId, String folderName, Integer parentFolderId) {
            this.folderId = folderId;
            this.folderName = folderName;
            this.parentFolderId = parentFolderId;
        }

        public final Integer getFolderId() {
            return this.folderId;
        }

        public final String getFolderName() {
            return this.folderName;
        }

        public final Integer getParentFolderId() {
            return this.parentFolderId;
        }

        /**
         * Two inputs are equal when every field matches, and Intrinsics.areEqual counts two nulls
         * as equal; comparing an input with itself returns true at once.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    Input input = (Input) obj;
                    if (!Intrinsics.areEqual(this.folderId, input.folderId) || !Intrinsics.areEqual(this.folderName, input.folderName) || !Intrinsics.areEqual(this.parentFolderId, input.parentFolderId)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Folds the fields as ((id * 31) + name) * 31 + parent, using 0 for any null. For id 1, no
         * name and parent 2 that is (31 + 0) * 31 + 2 = 963. Equal inputs hash alike because
         * equals and hashCode use the same three fields.
         */
        @Override
        public int hashCode() {
            Integer id = this.folderId;
            int parentHash = 0;
            int hashCode = (id != null ? id.hashCode() : 0) * 31;
            String str = this.folderName;
            int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            Integer parentId = this.parentFolderId;
            if (parentId != null) {
                parentHash = parentId.hashCode();
            }
            return hashCode2 + parentHash;
        }

        /**
         * Produces text such as Input(folderId=1, folderName=null, parentFolderId=2), with null
         * fields printed as null.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(folderId=");
            sb.append(this.folderId);
            sb.append(", folderName=");
            sb.append(this.folderName);
            sb.append(", parentFolderId=");
            sb.append(this.parentFolderId);
            sb.append(")");
            return sb.toString();
        }
    }
}
