/*
 * Callback interface a folder-shortcuts presenter drives: it receives the folder list to show, and
 * errors through ErrorDisplayView.
 */
package dk.torberel.app.presentation.ui.mail.components.foldershortcuts;

import java.util.List;

import dk.torberel.app.domain.models.folder.Folder;
import dk.torberel.app.presentation.base.ErrorDisplayView;

/**
 * View side of the shortcut folders.
 */
public interface FolderShortcutsComponentView extends ErrorDisplayView {
    void showShortcuts(List<Folder> folders);
}
