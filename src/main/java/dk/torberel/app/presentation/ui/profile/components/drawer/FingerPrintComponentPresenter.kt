/*
 * enableFingerprint sets the interactor's input to the current user's id with true, runs it inside
 * the presenter's scope, then closes the view.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor
import dk.torberel.app.domain.state.AppStateManager

/**
 * The enable-fingerprint sheet of the security settings, on devices without the system's
 * biometric prompt.
 */
class FingerPrintComponentPresenter(
    private val appState: AppStateManager,
    private val enableBiometricForUserInteractor: EnableBiometricForUserInteractor
) : BasePresenterImpl<FingerPrintComponentView>(), FingerPrintComponentContract
{
    override fun enableFingerprint()
    {
        // With no state or no signed-in user, nothing runs and the view stays open.
        val userId = appState.state?.currentUser?.id ?: return
        launchWithScope {
            // The input is a field on the injected interactor, not an argument to execute, so it
            // is set right before the call inside the same coroutine.
            enableBiometricForUserInteractor.input = EnableBiometricForUserInteractor.Input(userId, true)
            enableBiometricForUserInteractor.execute()
            // Runs only after execute returns; if execute throws, the view is not closed.
            runWithView { close() }
        }
    }
}
