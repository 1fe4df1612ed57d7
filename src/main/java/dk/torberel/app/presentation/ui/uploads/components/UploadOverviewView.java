/*
 * Upload overview screen calls: storage info, an empty state or a message list, loading, an
 * uploading flag and a progress value, with errors through ErrorDisplayView.
 */
package dk.torberel.app.presentation.ui.uploads.components;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.domain.models.message.StorageInfo;
import dk.torberel.app.presentation.base.ErrorDisplayView;

import java.util.List;

public interface UploadOverviewView extends ErrorDisplayView {
    public void showStorageInfo(StorageInfo info);

    public void showEmptyState();

    public void showMessages(List<Message> messages);

    public void showLoading();

    public void showProgress(double progress);

    public void setUploading(boolean uploading);
}
