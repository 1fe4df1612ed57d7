package dk.torberel.app.presentation.ui.mail.components.foldershortcuts;

/**
 * Presenter contract of the shortcut folders; the view it is attached to is
 * FolderShortcutsComponentView.
 */
public interface FolderShortcutsComponentContract extends dk.taltaren.arch.presentation.base.BasePresenter<FolderShortcutsComponentView> {
    /** Loads the user's shortcut folders again. */
    void refresh();
}
