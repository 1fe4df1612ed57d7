/*
 * Fetches the payment of the current message as soon as the presenter is built, and forwards the
 * result or the error to its view. The interactor is attached before the request is submitted and
 * launched, and both callbacks reach the view through runWithView.
 */
package dk.torberel.app.presentation.ui.mail.message.components.detail.payment

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.payment.Payment
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.mail.domain.interactors.message.payment.PaymentContract
import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * The payment button of the message the app state holds: the payment is fetched anew, so the
 * button shows its present status.
 */
class PaymentButtonComponentPresenter(
    private val appState: AppStateManager,
    private val paymentInteractor: PaymentContract
) : BasePresenterImpl<PaymentViewContract>(), PaymentPresenterContract, PaymentContract.PaymentView
{
    init
    {
        paymentInteractor.attachView(this)
        // With no state or no current message nothing is fetched, so neither callback comes from
        // this request.
        appState.state?.currentMessage?.let { message ->
            paymentInteractor.submitPayment(PaymentContract.PaymentInput(message.findFolderId(), message.id))
            launchInteractor(paymentInteractor)
        }
    }

    override fun showPayment(payment: Payment)
    {
        runWithView { it.showPaymentDetails(payment) }
    }

    override fun showError(error: ViewError)
    {
        runWithView { it.showError(error) }
    }
}
