/*
 * View contract that shows a folder name and, through ErrorDisplayView, errors.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface FolderInfoView extends ErrorDisplayView {

    public abstract void showFolderName(String folderName);
}
