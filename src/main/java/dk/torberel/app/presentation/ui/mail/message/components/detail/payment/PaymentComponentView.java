package dk.torberel.app.presentation.ui.mail.message.components.detail.payment;

import dk.torberel.app.presentation.base.ErrorDisplayView;

/**
 * The payment details: the payment provider's page for the option chosen, the state of the
 * payment's notification, and progress while either is under way.
 */
public interface PaymentComponentView extends ErrorDisplayView
{
    public void showPaymentPage(String page);

    public void showNotification(boolean on);

    public void setLoading(boolean loading);
}
