/*
 * Puts the payment detail fragment's injected presenter straight into its lateinit field.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.payment;

public final class PaymentDetailComponent_MembersInjector
{
    public static void injectPresenter(PaymentDetailComponent instance, PaymentComponentViewContract presenter)
    {
        // Reading the field in onViewCreated before this assignment throws an
        // uninitialized-lateinit error.
        instance.presenter = presenter;
    }
}
