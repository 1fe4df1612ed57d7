package dk.torberel.app.domain.interactors.storebox

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.storebox.ShareLinkInteractor
import dk.torberel.app.mail.domain.interactors.message.SignMessageInteractorImpl
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import retrofit2.HttpException

/**
 * Fetches the Storebox page where the user adds a payment card, with the app's success and failure
 * callbacks, and hands its link to the listener.
 */
class GetStoreboxCardLinkInteractorImpl(executor: AppScope, private val api: TorberelApi) : BaseInteractor(executor), ShareLinkInteractor
{
    @Volatile private var listener: ShareLinkInteractor.ShareLinkListener? = null

    override fun setListener(listener: ShareLinkInteractor.ShareLinkListener) { this.listener = listener }

    override suspend fun execute()
    {
        try
        {
            val response = api.getStoreboxCardLink(SignMessageInteractorImpl.CALLBACK_SUCCESS, SignMessageInteractorImpl.CALLBACK_ERROR)
            val link = response.body()
            if (response.isSuccessful && link != null) listener?.onLink(link) else throw HttpException(response)
        }
        catch (t: Throwable)
        {
            listener?.onError(t.toViewError())
        }
    }
}
