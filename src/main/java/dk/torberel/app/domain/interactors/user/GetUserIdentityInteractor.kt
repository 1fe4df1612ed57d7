/*
 * Gets the signed-in user's identity as a string, first from app state and otherwise by decrypting
 * stored login info. If the state identity passes isValidCpr, it is returned at once. Otherwise
 * the callback-based decrypt contract is turned into a suspending call: a listener is attached,
 * execute is launched in the caller's coroutine context, and the listener resumes with the
 * decrypted value or an empty string.
 */
package dk.torberel.app.domain.interactors.user

import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.encryption.DecryptLoginContract
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginInfo
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.util.isValidCpr
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GetUserIdentityInteractor(
        private val appConfig: AppConfig,
        private val appStateManager: AppStateManager,
        private val decryptUserLoginInfoInteractor: DecryptLoginContract
) {

    suspend fun invoke(): String {
        if (appConfig.isValidCpr(appStateManager.state?.currentUser?.identity)) {
            return appStateManager.state?.currentUser?.identity!!
        }
        // The listener is attached before execute is launched, so it is already in place when the
        // decrypt step reports back.
        return suspendCoroutine { continuation ->
            decryptUserLoginInfoInteractor.attachView(LoginInfoListener(continuation, this@GetUserIdentityInteractor))
            // The listener resumes the continuation once the login info is decrypted
            GlobalScope.launch(continuation.context) {
                decryptUserLoginInfoInteractor.execute()
            }
        }

    }

    /**
     * Keeps a reference to the interactor so that it can use that interactor's private appConfig
     * for validation.
     */
    private class LoginInfoListener(val continuation: Continuation<String>, val interactor: GetUserIdentityInteractor): DecryptLoginContract.DecryptLoginView {
        override fun onLoginInfoDecrypted(loginInfo: LoginInfo) {
            if (interactor.appConfig.isValidCpr(loginInfo.socialSecurity)) {
                continuation.resume(loginInfo.socialSecurity)
            } else {
                // A decrypted value that fails validation gives the empty string, not an
                // exception, so callers must check for "".
                continuation.resume("")
            }
        }

        override fun showError(error: ViewError) {
            // A decrypt error also resumes with "", so callers cannot tell an error from an
            // invalid value.
            continuation.resume("")
        }
    }

}
