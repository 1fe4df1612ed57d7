package dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface QuarantineComponentContract {
}
