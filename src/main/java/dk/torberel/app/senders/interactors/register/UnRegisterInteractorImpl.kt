/*
 * Deletes a sender, a sender-group alias or a segment through the API, depending on which inputs
 * were loaded, and reports results to a stored callback. Each load method stores one input.
 * execute then runs one block for each non-null input, in the order sender, alias, segment, so
 * several can run in a single call, each catching its own errors. If no input is loaded, it
 * reports a "Missing input" error. Inputs are not cleared after execute, so a later run repeats
 * them.
 */
package dk.torberel.app.senders.interactors.register

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.util.toViewError

class UnRegisterInteractorImpl(executor: lib.arch.core.domain.executor.AppScope,
                              private val api: TorberelApi, private val appConfig: AppConfig)
    : SegmentContract, lib.arch.core.domain.interactor.BaseInteractor(executor) {

    var idInput: SegmentContract.SegmentSenderInput? = null
        private set
    var pairInput: SegmentContract.SegmentSenderGroupInput? = null
        private set
    var segmentInput: SegmentContract.SegmentInput? = null
        private set

    var output: SegmentContract.SegmentCallback? by lib.arch.core.util.DelegateStore()
        private set

    override suspend fun execute() {
        // The result passed on is the response's isSuccessful flag, so a non-success response
        // gives false without any exception.
        idInput?.let { idInput ->
            try {
                val response = api.deleteSender(idInput.senderId)
                output?.onSegmentChanged(idInput.senderId, response.isSuccessful)
            } catch (e: Throwable) {
                output?.onSegmentChanged(idInput.senderId, false)
            }
        }

        // The alias deletion's response is ignored: only a thrown error, converted with
        // toViewError, leads to onSegmentError.
        pairInput?.let { pairInput ->
            try {
                api.deleteSenderGroupAlias(pairInput.senderId, pairInput.senderGroupId)
                output?.onSegmentFinished()
            } catch (e: Throwable) {
                output?.onSegmentError(e.toViewError())
            }
        }

        segmentInput?.let { segmentInput ->
            timber.log.Timber.d("Segment")
            try {
                // Public segments go through a link flow when the config allows it
                if(segmentInput.segment.isPublic && appConfig.isPublicSegmentLinkEnabled()) {
                    val link = api.getPublicSegmentLink("exampleapp://cancel/", "exampleapp://success/", "exampleapp://failure/").body()
                    // A url equal to the cancel or failure target becomes an error showing the
                    // link's text. Any other url counts as finished, and so does a null body,
                    // where link?.url is null and matches neither.
                    if(link?.url == "exampleapp://cancel/" || link?.url == "exampleapp://failure/") {
                        output?.onSegmentError(ViewError(Translation.error.genericTitle, link.text))
                    } else {
                        output?.onSegmentFinished()
                    }
                }
                else {
                    // Non-public segments, and public ones when the config check returns false,
                    // are deleted directly by id.
                    api.deleteSegment(segmentInput.segment.id)
                    output?.onSegmentFinished()
                }
            } catch (e: Throwable) {
                output?.onSegmentError(e.toViewError())
            }
        }

        // This check comes after all blocks, so it fires only when nothing was loaded. Loading any
        // input skips it, even if that input's call fails.
        if (idInput == null && pairInput == null && segmentInput == null)
            output?.onSegmentError(ViewError(null, "Missing input"))
    }

    override fun loadSenderSegments(segmentSenderInput: SegmentContract.SegmentSenderInput?) {
        this.idInput = segmentSenderInput
    }

    override fun loadSenderGroupSegment(segmentSenderGroupInput: SegmentContract.SegmentSenderGroupInput?) {
        this.pairInput = segmentSenderGroupInput
    }

    override fun loadSegment(segmentInput: SegmentContract.SegmentInput?) {
        this.segmentInput = segmentInput
    }

    override fun subscribeSegment(segmentCallback: SegmentContract.SegmentCallback?) {
        this.output = segmentCallback
    }
}
