package dk.torberel.app.presentation.ui.mail.message.components.detail.notes;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface NotesComponentContract {
}
