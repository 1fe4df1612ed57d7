/*
 * Passes its seven dependencies straight to WebLoginPresenter and gives no session interactor.
 * Without it, a plain log-in ends in handleBackPress with no session set-up. Only the web-token
 * step differs from the base.
 */
package dk.torberel.app.presentation.ui.login.components.providers

import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.interactors2.LoginStateContract
import dk.torberel.app.domain.interactors2.VerificationCheckContract
import dk.torberel.app.domain.interactors2.VerificationStateContract
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.UserSettingsManager
import dk.torberel.app.presentation.base.BaseViewController

/**
 * Reuses the whole web login flow from WebLoginPresenter; it only tags the login with the
 * "nemid" provider id.
 */
class NemIdComponentPresenter(viewController: BaseViewController,
                                 appState: AppStateManager,
                                 transformTokenInteractor: LoginStateContract,
                                 verifyProfileInteractor: VerificationStateContract,
                                 mergeAndImpersonateInteractor: VerificationCheckContract,
                                 userSettingsManager: UserSettingsManager,
                                 appConfig: AppConfig
) : WebLoginPresenter(viewController, appState, transformTokenInteractor, verifyProfileInteractor, mergeAndImpersonateInteractor, userSettingsManager, appConfig) {

    override fun onWebTokenReceived(webToken: String) {
        // Must come before super, so the login state copied there already holds the id. If state
        // or loginState is null, nothing is written here and the base also stops without launching
        // the transform.
        appState.state?.loginState?.userLoginProviderId = "nemid"
        super.onWebTokenReceived(webToken)
    }
}
