/*
 * Marks the shared login state with the provider before handing the web token to
 * WebLoginPresenter, which does the token transform and then the session set-up or the identity
 * verification.
 */
package dk.torberel.app.presentation.ui.login.components.providers

import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.interactors2.LoginStateContract
import dk.torberel.app.domain.interactors2.SessionContract
import dk.torberel.app.domain.interactors2.VerificationCheckContract
import dk.torberel.app.domain.interactors2.VerificationStateContract
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.UserSettingsManager
import dk.torberel.app.presentation.base.BaseViewController

/**
 * Reuses the whole web login flow from WebLoginPresenter; it only tags the login with the
 * "idporten" provider id.
 */
class IdPortenComponentPresenter(viewController: BaseViewController,
                                 appState: AppStateManager,
                                 transformTokenInteractor: LoginStateContract,
                                 verifyProfileInteractor: VerificationStateContract,
                                 mergeAndImpersonateInteractor: VerificationCheckContract,
                                 userSettingsManager: UserSettingsManager,
                                 appConfig: AppConfig,
                                 sessionInteractor: SessionContract
) : WebLoginPresenter(viewController, appState, transformTokenInteractor, verifyProfileInteractor, mergeAndImpersonateInteractor, userSettingsManager, appConfig, sessionInteractor) {

    override fun onWebTokenReceived(webToken: String) {
        // This runs before the super call, so the tag is already on the login state that the
        // parent copies into the transform interactor's input. With no login state, the safe call
        // skips the tag and the parent returns early too.
        appState.state?.loginState?.userLoginProviderId = "idporten"
        super.onWebTokenReceived(webToken)
    }
}
