/*
 * Handles the password-reset step for mobile access. It checks the two entered passwords locally
 * and sends the password to the interactor, inside a coroutine scope, only when that check passes.
 * The presenter registers itself as the interactor's listener in onViewCreated, and the outcome
 * comes back through onValidated or onError; both of these clear the loading state on the view.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess

import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.keychain.interactors.mobileaccess.PasswordView
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class ResetMobileAccessPasswordPresenter(private val changeMobileAccessPasswordInteractor: PasswordView) :
    BasePresenterImpl<ResetMobileAccessPasswordView>(), ResetMobileAccessPasswordContract, PasswordView.PasswordListener
{
    // The length is checked before equality, so "abc" and "xyz" give Weak, "abcdefgh" and
    // "abcdefgX" give Mismatch, and two equal passwords of 8 or more characters give null.
    private fun validatePasswords(password: String, repeatPassword: String):
        PasswordValidationError?
    {
        if (password.length < 8) {
            return PasswordValidationError.Weak
        } else if (password != repeatPassword) {
            return PasswordValidationError.Mismatch
        }
        return null
    }

    override fun onPasswordsEntered(pwd: String, repeatPwd: String) {
        validatePasswords(pwd, repeatPwd).let { error ->
            if (error == null) {
                launchWithScope {
                    // The input is handed to the interactor before execute() is called on it. Results
                    // come back through onValidated or onError.
                    changeMobileAccessPasswordInteractor.validatePassword(
                        PasswordView.PasswordInput(pwd))
                    changeMobileAccessPasswordInteractor.execute()
                }
            } else {
                // A local validation failure goes only to the view, and the interactor is never
                // called for that input.
                runWithView { it.showPasswordValidation(error) }
            }
        }
    }

    override fun onError(viewError: ViewError) {
        runWithView {
            it.setLoading(false)
            it.showError9(viewError)
        }
    }

    override fun onValidated(newPassword: String) {
        runWithView {
            it.setLoading(false)
            it.showInfo(newPassword)
        }
    }

    override fun onViewCreated(view: ResetMobileAccessPasswordView) {
        super.onViewCreated(view)
        // The interactor reports its results to this presenter only after this registration has
        // run.
        changeMobileAccessPasswordInteractor.setListener(this)
    }
}
