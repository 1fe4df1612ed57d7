/*
 * Installs a channel by id through the API and reports the result through the Delete-named output:
 * onDeleted on success, and onError otherwise. delete(input) only stores the input, and the
 * suspend execute performs the install.
 */
package dk.torberel.app.domain.channel

import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.exceptions.InteractorException
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.util.toViewError

class InstallChannelInteractorImpl(executor: AppScope, private val api: TorberelApi) : DeleteInteractor, BaseInteractor(executor)
{
    @Volatile private var output: DeleteInteractor.Output? = null

    override fun setOutput(output: DeleteInteractor.Output)
    {
        this.output = output
    }

    var listener: DeleteInteractor.Input? = null
        private set

    override fun delete(input: DeleteInteractor.Input)
    {
        listener = input
    }

    override suspend fun execute()
    {
        try
        {
            // A missing input throws InteractorException inside the try block, so the caller
            // receives it through onError instead of it escaping execute.
            val result = api.installChannel(listener?.id ?: throw InteractorException("bad args"))
            if(result.isSuccessful == true)
            {
                this.output?.onDeleted()
            }
            else
            {
                // An unsuccessful response carries no exception, so a default ViewError is
                // reported.
                this.output?.onError(ViewError())
            }
        }
        catch(ex: Throwable)
        {
            this.output?.onError(ex.toViewError())
        }
    }
}
