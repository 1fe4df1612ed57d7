package dk.torberel.app.keychain.interactors.mobileaccess

import dk.torberel.app.domain.state.CryptoManager
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor

/**
 * Resets a user on this device: replaces the user's device key with a new one, then tells the
 * listener with the new public key, or of the failure.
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
            cryptoManager.saveKey(userId)
            listener?.onReset(cryptoManager.encodePublicKey(cryptoManager.getDeviceActivation(userId).publicKey))
        }
        catch (error: Throwable)
        {
            listener?.onError(error.toViewError())
        }
    }
}
