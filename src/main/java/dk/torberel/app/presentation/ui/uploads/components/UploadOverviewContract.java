/*
 * Presenter actions for the upload overview: report an upload result, refresh storage, upload one
 * file to a folder, or cancel uploads.
 */
package dk.torberel.app.presentation.ui.uploads.components;

public interface UploadOverviewContract extends dk.taltaren.arch.presentation.base.BasePresenter<UploadOverviewView> {
    public void showUploadResult(int numOfUploads, String title, String body, String selectedFolder);

    public void refreshStorage();

    public void uploadFile(int folderId, String fileName, String uriString, String mimeType);

    public void cancelUploads();
}
