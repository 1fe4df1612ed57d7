/*
 * Drives the profile info view: it loads the user through an interactor, fills the view's fields,
 * and submits email consent registrations. Both interactors report through callbacks registered in
 * init, so results arrive in onGetUser, onGetUserError and onRegistrationResult rather than as
 * return values. Each request first calls showLoading(true), and the registration callback calls
 * showLoading(false).
 */
package dk.torberel.app.presentation.ui.profile.components.main

import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.interactors.user.ngdp.CampaignRegistrationView
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.profile.interactors.GetUserProfileInteractor
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class ProfileInfoComponentPresenter(
        private val appState: AppStateManager,
        private val getUserProfileInteractor: GetUserProfileInteractor,
        private val registerNgdpConsentInteractor: CampaignRegistrationView,
        private val appConfig: AppConfig
): BasePresenterImpl<ProfileInfoView>(), ProfileInfoPresenter, CampaignRegistrationView.RegistrationCallback, GetUserProfileInteractor.UserProfileListener {
    /**
     * Stays empty until onGetUser delivers a user.
     */
    private var userName: String = ""
    init {
        // Registers this presenter for the interactor results (onGetUser, onGetUserError,
        // onRegistrationResult).
        getUserProfileInteractor.setListener(this)
        registerNgdpConsentInteractor.setCallback(this)
    }

    override fun onRegistrationResult(success: Boolean, campaingId: String?, skip: Boolean)
    {
        // Loading is switched off whatever the outcome; the view gets a further call only when
        // success is true.
        showLoading(false)
        if(success) {
            runWithView {
                it.showError()
            }
        }
    }

    override fun loadProfile() {
        loadUserProfile()
    }

    override fun setEmailEnabled(register: Boolean)
    {
        showLoading(true)
        launchWithScope {
            // The input must be submitted before execute, which acts on it; the campaign id is left
            // null here.
            registerNgdpConsentInteractor.submitRegistration(CampaignRegistrationView.RegistrationInput(register, null))
            registerNgdpConsentInteractor.execute()
        }
    }

    private fun loadUserProfile()
    {
        showLoading(true)
        launchWithScope {
            getUserProfileInteractor.execute()
        }
    }

    private fun setupView(ngdpRegistered: Boolean)
    {
        runWithView {
            // The verified flag falls back to false when there is no state or no current user.
            // ngdpRegistered comes from the caller, and onGetUser always passes false.
            it.showProfileFields(userName, "Version 4.6.0 (407)", appState.state?.currentUser?.verified ?: false, false, ngdpRegistered, true)
        }
    }

    private fun showError()
    {
        runWithView {
            it.showLoading()
        }
    }

    private fun showLoading(loading: Boolean)
    {
        runWithView {
            // The loading flag is handed straight to setEditable, so true during a request and
            // false after the registration result.
            it.setEditable(loading)
        }
    }

    override fun onGetUser(user: User) {
        // The name is stored so that setupView, and any later call to it, can read it.
        userName = user.name
        setupView(false)
    }

    override fun onGetUserError(error: ViewError) {
        showError()
    }
    override fun showProfileInfo() {
        // Clears the stored settings, password, user name, token, terms acceptance and activation
        // code in the shared state, then persists them with save before opening the edit dialog.
        // If state is null, every assignment is skipped and only save and the dialog run.
        appState.state?.currentSettings = null
        appState.state?.loginState?.userPassWord = ""
        appState.state?.loginState?.userName = ""
        appState.state?.loginState?.token = null
        appState.state?.openingState?.acceptPrivateTerms = false
        appState.state?.loginState?.activationCode = null

        appState.save()
        runWithView {
            it.showEditDialog()
        }
    }

}
