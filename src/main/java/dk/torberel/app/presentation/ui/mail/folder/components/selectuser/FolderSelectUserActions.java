package dk.torberel.app.presentation.ui.mail.folder.components.selectuser;

import dk.torberel.app.domain.models.login.SharedUser;

/**
 * Presenter contract of the shared-mailbox picker; the view it is attached to is
 * FolderSelectUserView.
 */
public interface FolderSelectUserActions extends dk.taltaren.arch.presentation.base.BasePresenter<FolderSelectUserView> {
    void impersonateUser(SharedUser sharedUser);

    void getShared();
}
