/*
 * Declares no members; everything comes from BasePresenter typed with Object.
 */
package dk.torberel.app.presentation.ui.mail.folder.screens;

public interface FolderView extends dk.taltaren.arch.presentation.base.BasePresenter<Object> {
}
