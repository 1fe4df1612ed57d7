/*
 * Drives the sender detail screen, which reaches it through the SenderDetailView type. Each user
 * action starts one of three interactors, and each interactor answers through a callback here.
 * Every start shows the loading indicator, and every callback, including the finished and error
 * ones, hides it before its own work. The registered flag is the shared state: it is set from the
 * loaded sender, it decides whether a favourite tap registers or removes, and the group and
 * segment results update it.
 */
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
 * removed through the segment interactor; the favourite toggled unregisters a registered sender.
 */
class SenderDetailPresenter(
    private val senderDetailInteractor: SenderDetailContract,
    private val senderGroupInteractor: SenderGroupContract,
    private val segmentInteractor: SegmentContract
) : BasePresenterImpl<SenderDetailMvpView>(), SenderDetailView, SenderDetailContract.SenderDetailOutput,
    SenderGroupContract.SenderGroupCallback, SegmentContract.SegmentCallback
{
    // whether the user is registered to the sender, as the server last said
    private var registered = false

    init
    {
        // All three interactors report to this presenter from its construction on, before any load
        // is started.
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
        // A registered sender is unregistered by the same segment removal that the delete button
        // uses.
        if (registered) return onSenderDeleted(id)
        senderGroupInteractor.loadSender(SenderGroupContract.InputSender(id))
        start(senderGroupInteractor)
    }

    override fun onSenderDeleted(contextId: Long)
    {
        segmentInteractor.loadSenderSegments(SegmentContract.SegmentSenderInput(contextId))
        start(segmentInteractor)
    }

    override fun onSenderLoaded(sender: Sender) = done {
        // A null flag counts as not registered.
        registered = sender.registered == true
        showSenderTitle(sender.name)
        showSender(sender)
        showFavorite(registered)
    }

    override fun onSenderGroupFinished() = done {}

    override fun onSenderGroupLoaded(senderServiceId: String) = done {}

    override fun onSenderGroupSegmentsChanged(isSubscribed: Boolean, segmentId: Long) = done {
        // This result can only turn the flag on: false stays false when isSubscribed is false, and
        // true stays true whatever is reported.
        registered = registered || isSubscribed
        showFavorite(registered)
    }

    override fun onSegmentChanged(segmentId: Long, subscribed: Boolean) = done {
        // the sender interactor reports whether the removal went through
        registered = registered && !subscribed
        showFavorite(registered)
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

    // Hides the loading indicator first, so each callback ends the loading that start began.
    private fun done(action: SenderDetailMvpView.() -> Unit) = runWithView {
        setLoadingVisible(false)
        action()
    }
}
