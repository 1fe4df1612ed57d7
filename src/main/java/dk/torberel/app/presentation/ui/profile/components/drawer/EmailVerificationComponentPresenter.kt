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
        // onSuccess and onError.
        verifyMailInteractor.setOutput(this)
    }

    /**
     * Start the verification of the user's mail
     */
    override fun verifyMail(mail: String)
    {
        // runs the block on the attached view
        runWithView {
            setLoading(true)
        }

        // runs the interactor in a coroutine
        launchWithScope {
            // The input must be set before execute() so the interactor works on the mail passed to
            // this call.
            verifyMailInteractor.setInput(ChangeMailContract.ChangeMailInput(mail))
            verifyMailInteractor.execute()
        }
    }

    override fun onSuccess()
    {
        runWithView {
            setLoading(false)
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
