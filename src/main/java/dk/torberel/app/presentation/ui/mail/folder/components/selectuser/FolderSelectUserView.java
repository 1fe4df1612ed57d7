package dk.torberel.app.presentation.ui.mail.folder.components.selectuser;

import java.util.List;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.login.SharedUser;
import dk.torberel.app.domain.models.login.User;
import dk.torberel.app.presentation.base.ErrorDisplayView;

/**
 * View side of the shared-mailbox picker: the signed-in user first, then the users who share
 * their mailbox with them.
 */
public interface FolderSelectUserView extends ErrorDisplayView {
    void showCurrentUser(User user);

    void showSharedUsers(List<SharedUser> sharedUsers);

    void setLoading(boolean loading);

    void showLoadError(ViewError error);
}
