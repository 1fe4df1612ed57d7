/*
 * Presenter contract for the file upload screen, bound to a FileUploadView, with an alert action
 * and a check of whether upload is allowed.
 */
package dk.torberel.app.presentation.ui.uploads.screens.fileupload;

import dk.taltaren.arch.presentation.base.BasePresenter;

public interface FileUploadPresenterView extends BasePresenter<FileUploadView> {
    void showAlert(String title, String description);

    boolean isUploadAllowed();
}
