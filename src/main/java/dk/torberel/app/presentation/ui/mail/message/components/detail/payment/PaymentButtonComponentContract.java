package dk.torberel.app.presentation.ui.mail.message.components.detail.payment;

/**
 * A binding type of the graph; nothing calls its members yet.
 */
public interface PaymentButtonComponentContract {
}
