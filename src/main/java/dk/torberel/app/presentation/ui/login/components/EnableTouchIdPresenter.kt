/*
 * Encrypts a user's login info and, once encryption is reported done, enables biometric login for
 * that user and then dismisses the view. The login info passed in is kept in a field so that the
 * completion callback can read the user id. Errors are forwarded to the attached view.
 */
package dk.torberel.app.presentation.ui.login.components

import dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor
import dk.torberel.app.domain.encryption.EncryptLoginContract
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.LoginInfo
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class EnableTouchIdPresenter(
        private val encryptUserLoginInfoInteractor: EncryptLoginContract,
        private val enableBiometricForUserInteractor: EnableBiometricForUserInteractor
) : BasePresenterImpl<LoginInfoPresenterView>(), EncryptLoginContract.EncryptLoginView, LoginInfoView {

    /**
     * Set before encryption starts and null until encryptUserLoginInfo runs; while it is null, the
     * completion callback skips enabling biometrics.
     */
    private var loginInfo: LoginInfo? = null

    init {
        this.encryptUserLoginInfoInteractor.attachView(this)
    }

    override fun encryptUserLoginInfo(loginInfo: LoginInfo) {
        this.loginInfo = loginInfo

        launchWithScope {
            // The input must be set before execute, since execute takes no arguments.
            encryptUserLoginInfoInteractor.encryptLoginInfo(EncryptLoginContract.EncryptLoginInput(loginInfo))
            encryptUserLoginInfoInteractor.execute()
        }
    }

    override fun showError(e: ViewError) {
        runWithView {
            it.showError(e)
        }
    }

    override fun onLoginInfoEncrypted() {
        launchWithScope {
            // Enable biometric login for the user whose login info was encrypted
            loginInfo?.let {
                this@EnableTouchIdPresenter.enableBiometricForUserInteractor.input = EnableBiometricForUserInteractor.Input(userId = it.userId, enable = true)

                this@EnableTouchIdPresenter.enableBiometricForUserInteractor.execute()
            }

            // Runs whether or not loginInfo was set, so the view is dismissed even when no user id
            // is known.
            runWithView {
                it.dismiss()
            }
        }
    }
}
