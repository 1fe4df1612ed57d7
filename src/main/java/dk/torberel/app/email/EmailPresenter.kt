/*
 * Asks PinValidator.validate whether a typed e-mail is taken and reports the answer to the view;
 * checkEmail and setView only store their arguments, so both must be called before execute.
 */
package dk.torberel.app.email

import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.repositories.PinValidator
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStore

/**
 * Checks an e-mail address the sign-up typed against the server's users: a free address ends the
 * loading, a taken one is shown as an error.
 */
class EmailPresenter(executor: AppScope, private val userExists: PinValidator) : BaseInteractor(executor), EmailContract
{
    private var output: EmailContract.EmailView? by DelegateStore()
    private var input: EmailContract.EmailInput? = null

    override fun setView(view: EmailContract.EmailView) { output = view }

    override fun checkEmail(input: EmailContract.EmailInput) { this.input = input }

    override suspend fun execute()
    {
        // With no input or a null address, execute returns before any view call.
        val email = input?.email ?: return
        try
        {
            output?.setLoading(true)
            if (userExists.validate(email))
                // true means taken; this branch shows the dialog and makes no setLoading(false)
                // call.
                output?.showError(ViewError(Translation.signup.dialogEmailExistsTitle, Translation.signup.dialogEmailExistsMsg))
            else
                output?.setLoading(false)
        }
        catch (t: Throwable)
        {
            // Failures from validate or from the view calls all land here as a ViewError.
            output?.showError(t.toViewError())
        }
    }
}
