/*
 * Declares the one payment-specific view call, which shows a Payment's details, on top of what
 * ErrorDisplayView requires.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.payment;

import dk.torberel.app.domain.models.message.payment.Payment;
import dk.torberel.app.presentation.base.ErrorDisplayView;

/**
 * Interface towards the view
 * 
 *
 */
public interface PaymentViewContract extends ErrorDisplayView
{
    public void showPaymentDetails(Payment payment);

}
