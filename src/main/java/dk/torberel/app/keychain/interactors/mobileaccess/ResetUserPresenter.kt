package dk.torberel.app.keychain.interactors.mobileaccess

import dk.torberel.app.domain.state.CryptoManager
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor

/**
 * Resets a user on this device: deletes the user's device key, then tells the listener with the
 * user's id, or of the failure.
 */
class ResetUserPresenter(executor: AppScope, private val cryptoManager: CryptoManager) : BaseInteractor(executor), ResetUserView
{
    @Volatile private var listener: ResetUserView.ResetUserListener? = null
    private var input: ResetUserView.ResetUserInput? = null

    override fun setListener(listener: ResetUserView.ResetUserListener) { this.listener = listener }

    override fun resetUser(userId: ResetUserView.ResetUserInput) { input = userId }

    override suspend fun execute()
    {
        val userId = input?.userId ?: return
        try
        {
            cryptoManager.deleteKey(userId)
            listener?.onReset(userId)
        }
        catch (error: Throwable)
        {
            listener?.onError(error.toViewError())
        }
    }
}
