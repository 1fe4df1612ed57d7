package dk.torberel.app.presentation.ui.profile.components.drawer

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.profile.interactors.ChangeMailContract
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class EmailVerificationComponentPresenter(private val verifyMailInteractor: ChangeMailContract) : BasePresenterImpl<EmailVerificationComponentView>(),
    EmailVerificationComponentContract, ChangeMailContract.ChangeMailOutput
{
    init
    {
        // Registers this presenter as the interactor's output, so its results come back through
        // onVerifyMail and onVerifyMailError.
        verifyMailInteractor.output = this
    }

    /**
     * Start the verification of the user's mail
     */
    override fun verifyMail(mail: String)
    {
        // runs the block on the attached view
        runWithView {
            setLoading(false)
        }

        // runs the interactor in a coroutine
        launchWithScope {
            // The input must be set before execute() so the interactor works on the mail passed to
            // this call.
            verifyMailInteractor.setInput(ChangeMailContract.ChangeMailInput(mail))
            verifyMailInteractor.execute()
        }
    }

    override fun onVerifyMail()
    {
        runWithView {
            setLoading(true)
        }
    }

    override fun onVerifyMailError(error: ViewError)
    {
        runWithView {
            setLoading(true)
            showError(error)
        }
    }
}
