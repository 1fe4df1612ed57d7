/*
 * Switches a user's cpr setting on or off. It reads the user's settings, copies them with useCpr
 * changed, stores and saves the copy, then puts the result into app state when that user is the
 * current one.
 */
package dk.torberel.app.domain.interactors

import dk.torberel.app.domain.models.login.UserSettings
import dk.torberel.app.domain.state.AppStateManager
import dk.torberel.app.domain.state.UserSettingsManager
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStore

class EnableBiometricForUserInteractor(
    executor: AppScope,
    private val appStateManager: AppStateManager,
    private val userSettingsManager: UserSettingsManager
) : BaseInteractor(executor) {


    data class Input(val userId: Int, val enable: Boolean)

    /**
     * Does nothing while input is null, so callers must set input before execution.
     */
    override suspend fun execute() {
        input?.let { input ->

            var userSettings: UserSettings
            if (input.enable) {
                userSettings = userSettingsManager.get(input.userId)
                // Enabling also overwrites cprHash with the fixed literal, as well as setting
                // useCpr.
                userSettings = userSettings.copy(cprHash = "cpr", useCpr = true)
                userSettingsManager.putSettings(input.userId, userSettings)
            } else {
                // Only the flag is cleared; the stored value is left as it is
                userSettings = userSettingsManager.get(input.userId)
                userSettings = userSettings.copy(useCpr = false)
                userSettingsManager.putSettings(input.userId, userSettings)
            }
            // Saving after putSettings persists the new copy in both branches.
            userSettingsManager.save()

            appStateManager.state?.let { state ->
                if (state.currentUser?.id == input.userId) {
                    appStateManager.state?.currentSettings = userSettings
                    appStateManager.save()
                }
            }
        }
    }

    var input: Input? by DelegateStore()
}
