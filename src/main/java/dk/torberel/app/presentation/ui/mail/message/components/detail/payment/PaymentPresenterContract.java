package dk.torberel.app.presentation.ui.mail.message.components.detail.payment;

import dk.taltaren.arch.presentation.base.BasePresenter;

/**
 * Interface to connect up the Presenter with the View
 * 
 *
 */
public interface PaymentPresenterContract extends BasePresenter<PaymentViewContract>
{
}
