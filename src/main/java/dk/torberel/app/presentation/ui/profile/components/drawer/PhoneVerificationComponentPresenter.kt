package dk.torberel.app.presentation.ui.profile.components.drawer

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.profile.interactors.VerifyPhoneInteractor

/**
 * Verify phone (J41): the backend is asked to send a verification code to the user's number.
 */
class PhoneVerificationComponentPresenter(private val verifyPhoneInteractor: VerifyPhoneInteractor) :
    BasePresenterImpl<PhoneVerificationComponentView>(), PhoneVerificationComponentContract, VerifyPhoneInteractor.Output
{
    private var phone = ""

    init
    {
        verifyPhoneInteractor.output = this
    }

    override fun verifyPhone(phone: String)
    {
        this.phone = phone
        runWithView { setLoading(true) }
        launchWithScope {
            verifyPhoneInteractor.callback = VerifyPhoneInteractor.Callback(phone)
            verifyPhoneInteractor.execute()
        }
    }

    override fun onSuccess()
    {
        runWithView {
            setLoading(false)
            showCodeSent(phone)
        }
    }

    override fun onError(error: ViewError)
    {
        runWithView {
            setLoading(false)
            showError(error)
        }
    }
}
