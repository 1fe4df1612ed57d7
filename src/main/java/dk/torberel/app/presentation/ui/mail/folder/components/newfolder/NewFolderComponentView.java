package dk.torberel.app.presentation.ui.mail.folder.components.newfolder;

import dk.torberel.app.presentation.base.ErrorDisplayView;

/**
 * View side of the folder editor.
 */
public interface NewFolderComponentView extends ErrorDisplayView {
    void setLoading(boolean loading);

    /** The folder was created, changed or deleted. */
    void onFolderSaved();
}
