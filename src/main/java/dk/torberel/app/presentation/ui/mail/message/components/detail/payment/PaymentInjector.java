/*
 * Writes the given presenter straight into a PaymentButtonComponentFragment's presenter field,
 * replacing any earlier value.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.payment;

public final class PaymentInjector
{
    public static void injectPresenter(PaymentButtonComponentFragment target, PaymentPresenterContract presenter)
    {
        target.presenter = presenter;
    }
}
