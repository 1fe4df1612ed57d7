/*
 * Drives a debug options screen from AppConfig, passing its values to a DebugOptionsView through
 * runWithView and writing chosen values to PrefManager. init must run first to show the language
 * status and the endpoint list. showMessage changes the language and re-sends the list, and
 * saveOption changes the environment. loadOptions and reset send the view a device id, taken from
 * Firebase messaging or from SettingsStore.
 */
package dk.torberel.app.presentation.ui.debug.components

import com.google.firebase.messaging.FirebaseMessaging
import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.repositories.SettingsStore
import dk.torberel.app.domain.state.PrefManager
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class DebugOptionsComponentPresenter(
    private val prefManager: PrefManager,
    private val appConfig: AppConfig,
    private val settingsRepository: SettingsStore
) : BasePresenterImpl<DebugOptionsView>(), DebugOptionsPresenterContract
{
    private fun applyLanguageConfig()
    {
        // Maps the language to a status code: danish gives 0, norwegian 1 and swedish 2; any other
        // value leaves the view's status unchanged.
        when(appConfig.language())
        {
            "danish" ->
            {
                runWithView { it.showStatus(0) }
            }
            "swedish" ->
            {
                runWithView { it.showStatus(2) }
            }
            "norwegian" ->
            {
                runWithView { it.showStatus(1) }
            }
        }
    }

    override fun showMessage(name: String)
    {
        appConfig.setLanguage(name)
            //we have to update the adapter with new current now.
        runWithView {
            it.showOptions(appConfig.endpoints().all(), appConfig.endpoints().current())
        }
        prefManager.putString("config", name)

        //save the environment
        for(entry in appConfig.endpoints().all())
        {
            if(entry.value == appConfig.endpoints().current())
            {
                prefManager.putString("environment", entry.key)
            }
        }
    }

    override fun loadOptions()
    {
        // Hands the Firebase messaging token to the view, or "error" when none is available
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener { task ->
            val deviceId = if (task.isSuccessful) task.result ?: "error" else "error"
            runWithView { it.showEnvironment(deviceId) }
        }
    }

    override fun saveOption(name: String)
    {
        // Only the config and the prefs change here; the view's endpoint list is not re-sent.
        appConfig.setEnvironment(name)
        timber.log.Timber.i("Environment changed to $name")
        prefManager.putString("environment", name)
    }

    override fun init()
    {
        applyLanguageConfig()

        runWithView {
            it.showOptions(appConfig.endpoints().all(), appConfig.endpoints().current())
        }
    }

    override fun reset()
    {
        runWithView {
            val deviceId = settingsRepository.get().deviceId
            it.showEnvironment(deviceId)
        }
    }
}
