package dk.torberel.app.presentation.ui.mail.message.components.opening.receipt;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface OpeningReceiptComponentContract {
}
