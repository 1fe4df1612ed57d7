package dk.torberel.app.presentation.ui.senders.screens.detail

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.senders.interactors.SenderDetailContract
import dk.torberel.app.senders.interactors.register.SegmentContract
import dk.torberel.app.senders.interactors.register.SenderGroupContract

/**
 * One sender: loaded by its id, registered as a favourite through the sender-group interactor and
 * removed through the segment interactor.
 */
class SenderDetailPresenter(
    private val senderDetailInteractor: SenderDetailContract,
    private val senderGroupInteractor: SenderGroupContract,
    private val segmentInteractor: SegmentContract
) : BasePresenterImpl<SenderDetailMvpView>(), SenderDetailView, SenderDetailContract.SenderDetailOutput,
    SenderGroupContract.SenderGroupCallback, SegmentContract.SegmentCallback
{
    init
    {
        senderDetailInteractor.setOutput(this)
        senderGroupInteractor.subscribeSenderGroup(this)
        segmentInteractor.subscribeSegment(this)
    }

    override fun onSenderOpened(id: Long)
    {
        senderDetailInteractor.setInput(SenderDetailContract.SenderDetailInput(id))
        start(senderDetailInteractor)
    }

    override fun onFavoriteToggled(id: Long)
    {
        senderGroupInteractor.loadSender(SenderGroupContract.InputSender(id))
        start(senderGroupInteractor)
    }

    override fun onSenderDeleted(contextId: Long)
    {
        segmentInteractor.loadSenderSegments(SegmentContract.SegmentSenderInput(contextId))
        start(segmentInteractor)
    }

    override fun onSenderLoaded(sender: Sender) = done {
        showSenderTitle(sender.name)
        showSender(sender)
    }

    override fun onSenderGroupFinished() = done {}

    override fun onSenderGroupLoaded(senderServiceId: String) = done {}

    override fun onSenderGroupSegmentsChanged(isSubscribed: Boolean, segmentId: Long) = done {}

    override fun onSegmentChanged(segmentId: Long, subscribed: Boolean) = done {
        // the sender interactor reports whether the removal went through
        if (subscribed) showEmptyState() else showErrorMessage(Translation.error.genericMessage)
    }

    override fun onSegmentFinished() = done {}

    override fun onError(error: ViewError) = done { showError(error) }

    override fun onSenderGroupError(error: ViewError) = onError(error)

    override fun onSegmentError(error: ViewError) = onError(error)

    private fun start(interactor: lib.arch.core.domain.interactor.Interactor)
    {
        runWithView { setLoadingVisible(true) }
        launchInteractor(interactor)
    }

    private fun done(action: SenderDetailMvpView.() -> Unit) = runWithView {
        setLoadingVisible(false)
        action()
    }
}
