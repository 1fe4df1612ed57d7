package dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface PromulgationComponentContract {
}
