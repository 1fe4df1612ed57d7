/*
 * Presenter for the help settings screen, built with the app state manager and the user-profile
 * interactor it keeps.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.help

import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.profile.interactors.GetUserProfileInteractor
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class SettingsHelpPresenter(
    private val appState: AppStateManager,
    private val getUserProfileInteractor: GetUserProfileInteractor
) : BasePresenterImpl<Any>(), SettingsHelpContract
