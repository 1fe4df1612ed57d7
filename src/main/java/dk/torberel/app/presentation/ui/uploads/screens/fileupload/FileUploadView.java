/*
 * Lists the display calls the file upload screen supports: image, web or text previews given by
 * URI, the file name, the target folder and an empty state, plus error display inherited from
 * ErrorDisplayView.
 */
package dk.torberel.app.presentation.ui.uploads.screens.fileupload;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface FileUploadView extends ErrorDisplayView {

    void showImagePreview(String uri);

    void showFileName(String fileName);

    void showFolder(Folder folder);

    void showWebPreview(String uri);

    void showTextPreview(String uri);

    void showEmptyState();
}
