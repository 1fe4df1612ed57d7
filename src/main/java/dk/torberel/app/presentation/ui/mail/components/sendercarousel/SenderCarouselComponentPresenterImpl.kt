package dk.torberel.app.presentation.ui.mail.components.sendercarousel

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.domain.sender.SenderInteractor
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.presentation.ui.login.components.verification.LoginVerificationState

/**
 * The sender carousel: the senders of the user (or of the user acted for) behind a shimmer while
 * they load. An unverified user gets the verification box instead, showing the done state once a
 * verification has succeeded.
 */
class SenderCarouselComponentPresenterImpl(private val appState: AppStateManager, private val getSendersInteractor: SenderInteractor) :
    BasePresenterImpl<SenderCarouselView>(), SenderCarouselComponentPresenter, SenderInteractor.SenderListListener
{
    init
    {
        getSendersInteractor.setListener(this)
    }

    override fun onViewCreated(view: SenderCarouselView)
    {
        super.onViewCreated(view)
        val unverified = appState.state?.currentUser?.verified != true
        runWithView {
            updateVerificationState(unverified, LoginVerificationState.flag)
            setShimmerVisible(true)
        }
        getSendersInteractor.execute(SenderInteractor.SenderInput(true, "", appState.state?.impersoniateUser?.userId, 0L))
        launchInteractor(getSendersInteractor)
    }

    override fun onSendersLoaded(senders: List<Sender>)
    {
        runWithView {
            setShimmerVisible(false)
            showSenders(senders)
        }
    }

    override fun onError(error: ViewError)
    {
        runWithView { setShimmerVisible(false) }
    }
}
