/*
 * Callbacks driven by the all-folders presenter: a loading flag, an own and a shared folder list,
 * an empty state, and error display from ErrorDisplayView.
 */
package dk.torberel.app.presentation.ui.mail.folder.newfolders.fragments.all;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.presentation.base.ErrorDisplayView;

import java.util.List;

public interface AllFoldersView extends ErrorDisplayView
{

    void setLoading(boolean loading);

    void showFolders(List<Folder> result);

    void showSharedFolders(List<Folder> result);

    void showEmptyState();
}
