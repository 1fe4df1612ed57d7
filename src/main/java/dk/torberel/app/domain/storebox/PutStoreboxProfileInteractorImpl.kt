/*
 * Sends an updated Storebox profile to the API and reports the outcome. The suspending execute()
 * reads the profile stored by execute(input), then calls onSaved on a successful response and
 * onError with a view error otherwise. Every callback goes through the stored listener, so
 * setListener must run before execute() for any result to be seen.
 */
package dk.torberel.app.domain.storebox

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.api.util.toViewError
import dk.torberel.app.domain.exceptions.InteractorException
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStore

/**
 * Update the current Storebox profile
 *
 */
class PutStoreboxProfileInteractorImpl(executor: AppScope, private val api: TorberelApi) : BaseInteractor(executor), ProfileUpdateInteractor
{
    private var input: ProfileUpdateInteractor.ProfileUpdateInput? = null

    override fun execute(input: ProfileUpdateInteractor.ProfileUpdateInput)
    {
        this.input = input
    }
    @Volatile private var output: ProfileUpdateInteractor.ProfileUpdateListener? = null

    override fun setListener(listener: ProfileUpdateInteractor.ProfileUpdateListener)
    {
        this.output = listener
    }

    override suspend fun execute()
    {
        try
        {
            val profile = input?.profile?: throw InteractorException("no args")
            val result = api.updateStoreboxProfile(profile)
            val listener = output?: throw InteractorException("no args")

            if(result.isSuccessful)
            {
                listener.onSaved()
            }
            else listener.onError(result.toViewError())
        }
        catch(ex: Throwable)
        {
            // The stack trace is printed before the listener is checked, so a failure with no
            // listener set still leaves a trace.
            ex.printStackTrace()
            output?.onError(ex.toViewError())
        }
    }
}
