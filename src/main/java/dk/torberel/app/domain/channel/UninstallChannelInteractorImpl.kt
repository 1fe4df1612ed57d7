/*
 * Deletes a channel by id through the API and tells the output whether the call succeeded. remove
 * only stores the input, so the delete happens only when execute runs afterwards.
 */
package dk.torberel.app.domain.channel

import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.domain.executor.AppScope
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.exceptions.InteractorException
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.util.toViewError

class UninstallChannelInteractorImpl(
    executor: AppScope,
    private val api: TorberelApi
) : BaseInteractor(executor), ItemRemoveInteractor {
    // The output
    @Volatile private var output: ItemRemoveInteractor.Output? = null
    private var input: ItemRemoveInteractor.Input? = null

    override fun setOutput(output: ItemRemoveInteractor.Output) {
        this.output = output
    }

    override fun remove(input: ItemRemoveInteractor.Input) {
        this.input = input
    }

    override suspend fun execute() {
        try {
            val args = input ?: throw InteractorException("bad args")
            val result = api.deleteChannel(args.id)
            // The output is checked after the delete call, so a missing output does not stop the
            // deletion and nothing is reported.
            val view = output ?: throw InteractorException("bad args")
            if (result.isSuccessful) {
                view.onRemoved()
            } else {
                // An unsuccessful response yields a default ViewError that carries nothing from
                // the response.
                view.onError(ViewError())
            }
        } catch (e: Throwable) {
            // A missing input also ends here as an InteractorException converted to a view error.
            output?.onError(e.toViewError())
        }
    }
}
