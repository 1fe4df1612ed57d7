package dk.torberel.app.domain.channel

import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.domain.executor.AppScope
import dk.torberel.app.api.ServerApi
import dk.torberel.app.domain.exceptions.InteractorException
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.util.toViewError

/**
 * Failures arrive as ViewError through output.onError; success is reported only by onRemoved.
 */
class UninstallChannelInteractorImpl(
    executor: AppScope,
    private val api: ServerApi
) : BaseInteractor(executor), UninstallChannelInteractor {
    // The output
    override var output: UninstallChannelInteractor.Output? by DelegateStores.create<UninstallChannelInteractor.Output>()
    override var input: UninstallChannelInteractor.Input? = null

    override suspend fun execute() {
        try {
            val args = input ?: throw InteractorException("bad args")
            val result = api.deleteChannel(args.id)
            // The delete request has already gone out before output is checked, so with no output
            // the call still runs and its result is dropped.
            val view = output ?: throw InteractorException("bad args")
            if (result.isSuccessful) {
                view.onRemoved()
            } else {
                view.onError(ViewError())
            }
        } catch (e: Throwable) {
            // Missing input or output also ends up here, and with no output the failure goes
            // unreported.
            output?.onError(e.toViewError())
        }
    }
}
