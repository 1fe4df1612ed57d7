/*
 * Clears stored fingerprints and saves the user settings in one call to the settings manager;
 * there is no output, so any exception thrown there propagates out of execute to its caller.
 */
package dk.torberel.app.profile.interactors

import dk.torberel.app.domain.state.UserSettingsManager
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor

class DisableAllFingerPrintUsersInteractorImpl(executor: AppScope, private val userSettingsManager: UserSettingsManager) : BaseInteractor(executor), DisableAllFingerPrintUsersInteractor
{
    override suspend fun execute()
    {
        userSettingsManager.clearFingerprintsAndSave()
    }
}
