/*
 * Presenter contract bound to NotesView: it loads notes and saves a given notes string.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.notes;

public interface NotesPresenter extends dk.taltaren.arch.presentation.base.BasePresenter<NotesView> {

    public abstract void loadNotes();

    public abstract void saveNotes(String notes);
}
