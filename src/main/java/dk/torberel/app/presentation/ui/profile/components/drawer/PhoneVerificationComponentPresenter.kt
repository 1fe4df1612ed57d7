/*
 * Both requests go through one VerifyPhoneInteractor whose output is this presenter, set once at
 * construction. The callback carries the phone number, plus the code when confirming. The
 * presenter remembers the last request in phone and code, and onSuccess uses them to tell the two
 * outcomes apart.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.profile.interactors.VerifyPhoneInteractor

/**
 * Verify phone: the backend is asked to send a verification code to the user's number, then
 * checks the code the user typed.
 */
class PhoneVerificationComponentPresenter(private val verifyPhoneInteractor: VerifyPhoneInteractor) :
    BasePresenterImpl<PhoneVerificationComponentView>(), PhoneVerificationComponentContract, VerifyPhoneInteractor.Output
{
    private var phone = ""
    // Null means the last request asked for a code; non-null means it confirmed one. onSuccess
    // relies on this, so it is set before execute runs.
    private var code: String? = null

    init
    {
        verifyPhoneInteractor.output = this
    }

    override fun verifyPhone(phone: String)
    {
        this.phone = phone
        this.code = null
        runWithView { setLoading(true) }
        launchWithScope {
            verifyPhoneInteractor.callback = VerifyPhoneInteractor.Callback(phone)
            verifyPhoneInteractor.execute()
        }
    }

    override fun confirmPhone(phone: String, code: String)
    {
        this.phone = phone
        this.code = code
        runWithView { setLoading(true) }
        launchWithScope {
            verifyPhoneInteractor.callback = VerifyPhoneInteractor.Callback(phone, code)
            verifyPhoneInteractor.execute()
        }
    }

    override fun onSuccess()
    {
        runWithView {
            setLoading(false)
            // For example, verifyPhone sets code to null, so its success shows code sent;
            // confirmPhone stores the code, so its success shows verified.
            if (code == null) showCodeSent(phone) else showVerified()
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
