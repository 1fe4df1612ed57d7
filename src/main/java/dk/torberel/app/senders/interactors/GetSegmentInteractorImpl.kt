/*
 * Fetches one segment by id through the API and gives the response body to the output, or an error
 * otherwise. Each path reaches at most one output call: the loaded segment, the caught exception,
 * or a generic "Unknown" error.
 */
package dk.torberel.app.senders.interactors

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.util.toViewError
import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor

class GetSegmentInteractorImpl(executor: AppScope, private val api: TorberelApi) : BaseInteractor(executor), SegmentDetailContract {
    @Volatile private var output: SegmentDetailContract.SegmentDetailOutput? = null
    private var input: SegmentDetailContract.SegmentDetailInput? = null

    override fun setOutput(output: SegmentDetailContract.SegmentDetailOutput)
    {
        this.output = output
    }

    override fun setInput(input: SegmentDetailContract.SegmentDetailInput)
    {
        this.input = input
    }

    override suspend fun execute() {
        input?.getId()?.toLong()?.let { id ->
            try {
                // A null body skips the let block, leaves the try without an exception and falls
                // through to the generic error.
                api.getSegment(id).body()?.let {
                    // A throw from onSegmentLoaded is caught below and also reported through
                    // onError.
                    output?.onSegmentLoaded(it)
                    // Returning here stops the fallback error from also firing after a successful
                    // load.
                    return
                }
            } catch (ex: Throwable) {
                output?.onError(ex.toViewError())
                return
            }
        }
        // reached without input or without a segment in the response
        output?.onError(Throwable("Unknown").toViewError())
    }


}
