package dk.torberel.app.presentation.ui.mail.folder.components;

import java.util.List;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.domain.models.folder.FolderMode;
import dk.torberel.app.domain.models.login.User;

/**
 * View side of the folder list component.
 */
public interface FolderComponentView {
    void setUser(User user);

    void setRefreshing(boolean refreshing);

    void setProgressVisible(boolean visible);

    void setSystemFolders(List<Folder> folders);

    void setUserFolders(List<Folder> folders);

    FolderMode getFolderMode();

    /** True when the folders are those of the user the app acts for, not the signed-in one. */
    boolean isOverrideUser();
}
