/*
 * Adds no methods; all its behaviour comes from BasePresenter bound to FolderInfoView.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.folderinfo;

public interface FolderInfoPresenter extends dk.taltaren.arch.presentation.base.BasePresenter<FolderInfoView> {
}
