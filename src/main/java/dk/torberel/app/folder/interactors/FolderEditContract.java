/*
 * Defines the contract for editing a folder. A view is attached through attachView, loadFolder
 * receives an Input wrapping a FolderRequest, and success or failure is reported through
 * onFolderSaved or showError. Input compares, hashes and prints by its single request.
 */
package dk.torberel.app.folder.interactors;

import dk.torberel.app.domain.models.folder.FolderRequest;
import dk.torberel.app.domain.models.local.ViewError;

import kotlin.jvm.internal.Intrinsics;

public interface FolderEditContract extends lib.arch.core.domain.interactor.Interactor {

    public interface FolderEditView {
        void onFolderSaved();

        void showError(ViewError viewError);
    }

    void attachView(FolderEditView folderEditView);

    void loadFolder(Input input);

    public static final class Input {
        private FolderRequest folderRequest;

        public Input(FolderRequest folderRequest) {
            // Rejects a null request with an exception before storing it, so a constructed Input
            // carries a request.
            Intrinsics.checkNotNullParameter(folderRequest, "folderRequest");
            this.folderRequest = folderRequest;
        }

        public final FolderRequest getFolderRequest() {
            return this.folderRequest;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equality defers to the request's own equals through Intrinsics.areEqual.
                if (!(obj instanceof Input) || !Intrinsics.areEqual(this.folderRequest, ((Input) obj).folderRequest)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the request's own hash, and returns 0 when the field is null.
            FolderRequest folderRequest = this.folderRequest;
            if (folderRequest != null) {
                return folderRequest.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "Input(folderRequest=" + this.folderRequest + ")";
        }
    }
}
