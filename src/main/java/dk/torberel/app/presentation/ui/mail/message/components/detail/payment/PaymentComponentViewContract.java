/*
 * Declares what a payment component presenter offers: showing one PaymentOption and switching a
 * loading flag on or off.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.payment;

import dk.torberel.app.domain.models.message.payment.PaymentOption;
import dk.taltaren.arch.presentation.base.BasePresenter;

public abstract interface PaymentComponentViewContract extends BasePresenter<PaymentComponentView>
{
  public abstract void showPaymentOption(PaymentOption paymentOption);

  public abstract void setLoading(boolean loading);
}
