/*
 * Uploads a key to the backend for this device and reports the outcome to a listener. A caller
 * stores the key with loadKey and the listener with setListener before execute runs. Execute then
 * reads the device id from the settings store and sends it with the device model, the fixed
 * platform "Android" and the key. It calls onSuccess once that call returns without throwing, and
 * sends any failure to onError together with the key.
 */
package dk.torberel.app.keychain.interactors.mobileaccess

import android.os.Build
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.exceptions.InteractorException
import dk.torberel.app.domain.models.login.ActivationDevice
import dk.torberel.app.domain.repositories.SettingsStore
import dk.torberel.app.util.toViewError

class ActivateDeviceInteractorImpl(executor: AppScope, private val settingsRepository: SettingsStore, private val api: TorberelApi) :
    BaseInteractor(executor), RsaKeyView {

    var request: RsaKeyView.KeyInput? = null
        private set
    var output: RsaKeyView.RsaKeyListener? by DelegateStores.create()
        private set

    override suspend fun execute() {
        try {

            // Without a loadKey call first, this throw lands in the catch below, which then passes
            // a null key to onError.
            val input = request ?: throw InteractorException("no args")
            val deviceId = settingsRepository.get().deviceId
            // upload the key
            api.updateActivationDevice(
                ActivationDevice(
                    deviceId,
                    Build.MODEL, "Android",
                    input.key
                )
            )
            output?.onSuccess()
        } catch (e: Throwable) {
            output?.onError(e.toViewError(), request?.key)
        }
    }

    override fun setListener(listener: RsaKeyView.RsaKeyListener) {
        this.output = listener
    }

    override fun loadKey(keyInput: RsaKeyView.KeyInput) {
        request = keyInput
    }
}
