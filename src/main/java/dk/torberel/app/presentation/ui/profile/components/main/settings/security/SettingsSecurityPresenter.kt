/*
 * Drives the security settings screen: it reads the current user's verified flag, loads the user
 * profile, and mirrors stored settings into the view's two switches. Construction registers the
 * presenter as the output and listener of its interactors. It also starts a coroutine that runs
 * the profile fetch, whose result arrives through onGetUser or onGetUserError, and then collects
 * non-null app states, pushing the fingerprint and stay-logged-in values to the view. Switch
 * changes come back through setPinEnabled, which updates and saves the shared settings, and
 * through setFingerprintEnabled, which runs the biometric interactor.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.security

import dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor
import dk.torberel.app.domain.interactors.user.CurrentUserIdReader
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.models.login.User
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.UserSettingsManager
import dk.torberel.app.profile.interactors.GetUserProfileInteractor
import dk.torberel.app.profile.interactors.SaveUserSettingsContract
import dk.taltaren.arch.presentation.base.BasePresenterImpl
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull

class SettingsSecurityPresenter(
    private val appState: AppStateManager,
    private val saveUserSettingsInteractor: SaveUserSettingsContract,
    private val enableBiometricForUserInteractor: EnableBiometricForUserInteractor,
    private val getCurrentUserIdInteractor: CurrentUserIdReader,
    private val getUserProfileInteractor: GetUserProfileInteractor,
    private val userSettingsManager: UserSettingsManager
    ) : BasePresenterImpl<SettingsSecurityView>(), SettingsSecurityActions, SaveUserSettingsContract.SaveUserSettingsOutput, GetUserProfileInteractor.UserProfileListener
{
    // Captured from the current user in setup; isFingerprintEnabled returns it.
    private var verified = false

    init {
        // Registered before setup so that results of the fetch it starts reach this presenter.
        saveUserSettingsInteractor.setOutput(this)
        getUserProfileInteractor.setListener(this)
        setup()
    }

    private fun setup() {
        setVerified(appState.getState()?.currentUser?.verified ?: false)

        // Load the user profile, then keep the switches in sync with the stored settings
        launchWithScope {
            getUserProfileInteractor.execute()
            // Collection keeps going for as long as the scope runs, so it is placed after the
            // one-off profile fetch.
            appState.stateFlow().filterNotNull().collect { state ->
                state.currentSettings?.let { settings ->
                    runWithView { view ->
                        view.showPinError(settings.hasFingerprint, settings.lastLoginProviderId)
                        view.showLockScreen(settings.stayLoggedIn)
                    }
                }
            }
        }
    }


    override fun onSaved() {
        //not implemented
    }

    override fun setPinEnabled(isChecked : Boolean) {
        // Mutates the settings object held in app state and saves it locally, then uploads that
        // same object.
        appState.getState()?.currentSettings?.stayLoggedIn = isChecked
        appState.save()

        appState.getState()?.currentSettings?.let { settings ->
            launchWithScope {
                saveUserSettingsInteractor.setInput(SaveUserSettingsContract.SaveUserSettingsInput(settings))
                saveUserSettingsInteractor.execute()
            }
        }

    }

    fun setVerified(verified: Boolean)
    {
        this.verified = verified
    }


    //UserProfileListener interface
    override fun onGetUser(user: User) {
        runWithView { view ->
            val currentUserId = userSettingsManager.findFingerprintUserId() ?: user.id
            view.showFingerprintSwitch(currentUserId != user.id)
        }
    }

    override fun isFingerprintEnabled(): Boolean {
        return verified
    }

    override fun onGetUserError(error: ViewError) {
        runWithView { view ->
            view.showError(error)
        }
    }

    override fun setFingerprintEnabled(isChecked: Boolean) {
        // Uses the id from CurrentUserIdReader, not the profile just loaded.
        enableBiometricForUserInteractor.input = EnableBiometricForUserInteractor.Input(getCurrentUserIdInteractor.getCurrentUserId(), isChecked)
        launchInteractor(enableBiometricForUserInteractor)
    }
}
