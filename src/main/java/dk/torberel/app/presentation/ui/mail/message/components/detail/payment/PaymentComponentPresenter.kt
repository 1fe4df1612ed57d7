package dk.torberel.app.presentation.ui.mail.message.components.detail.payment

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.message.payment.PaymentOption
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.mail.domain.interactors.message.payment.FlagContract
import dk.torberel.app.mail.domain.interactors.message.payment.FormFieldContract
import dk.taltaren.arch.presentation.base.BasePresenterImpl

/**
 * Pays the bill of the message the app state holds: the payment option chosen fetches the
 * provider's page, which the view shows; the switch turns the payment's notification on or off.
 */
class PaymentComponentPresenter(
    private val appState: AppStateManager,
    private val paymentLinkInteractor: FormFieldContract,
    private val notificationInteractor: FlagContract
) : BasePresenterImpl<PaymentComponentView>(), PaymentComponentViewContract, FormFieldContract.FormFieldView, FlagContract.FlagView
{
    // The notification state asked for, so a failed change is turned back in the view.
    private var requestedNotification: Boolean? = null

    init
    {
        paymentLinkInteractor.attachView(this)
        notificationInteractor.attachView(this)
    }

    override fun showPaymentOption(paymentOption: PaymentOption)
    {
        val message = appState.state?.currentMessage ?: return
        val type = paymentOption.type ?: return
        runWithView { it.setLoading(true) }
        paymentLinkInteractor.submitField(FormFieldContract.FormFieldInput(message.id, message.findFolderId(), type))
        launchInteractor(paymentLinkInteractor)
    }

    // The notification switch: on or off as the user set it.
    override fun setLoading(loading: Boolean)
    {
        val message = appState.state?.currentMessage ?: return
        requestedNotification = loading
        notificationInteractor.submitFlag(FlagContract.FlagInput(message.findFolderId(), message.id, loading))
        launchInteractor(notificationInteractor)
    }

    override fun showValidationMessage(message: String)
    {
        runWithView {
            it.setLoading(false)
            it.showPaymentPage(message)
        }
    }

    override fun showFlagState(on: Boolean)
    {
        requestedNotification = null
        runWithView { it.showNotification(on) }
    }

    override fun showError(error: ViewError)
    {
        val failedNotification = requestedNotification
        requestedNotification = null
        runWithView {
            it.setLoading(false)
            failedNotification?.let { on -> it.showNotification(!on) }
            it.showError(error)
        }
    }
}
