/*
 * Loads the senders for the overview tab through SenderInteractor and reports them to the view. It
 * sets itself as the interactor's listener when built and starts a load each time a view is
 * attached. Every result or error hides the progress indicator that the load showed.
 */
package dk.torberel.app.presentation.ui.senders.screens.overview

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.domain.sender.SenderInteractor
import dk.torberel.app.domain.state.AppStateManager

/**
 * The senders tab: the senders of the user (or of the user acted for), loaded when the view is
 * created and again on request.
 */
class SendersOverviewPresenter(private val getSendersInteractor: SenderInteractor, private val appState: AppStateManager) :
    BasePresenterImpl<SendersOverviewView>(), SendersOverviewContract, SenderInteractor.SenderListListener
{
    init
    {
        getSendersInteractor.setListener(this)
    }

    override fun onViewCreated(view: SendersOverviewView)
    {
        super.onViewCreated(view)
        loadSenders()
    }

    override fun loadSenders()
    {
        runWithView { setProgressVisible(true) }
        // The third value is the impersonated user's id, or null when there is no state or no
        // impersonated user.
        getSendersInteractor.execute(SenderInteractor.SenderInput(true, "", appState.state?.impersoniateUser?.userId, 0L))
        launchInteractor(getSendersInteractor)
    }

    override fun onSendersLoaded(senders: List<Sender>)
    {
        runWithView {
            setProgressVisible(false)
            // An empty result hides the list rather than showing an empty one.
            setContentVisible(senders.isNotEmpty())
            showSenders(senders)
        }
    }

    override fun onError(error: ViewError)
    {
        runWithView {
            setProgressVisible(false)
            showError(error)
        }
    }
}
