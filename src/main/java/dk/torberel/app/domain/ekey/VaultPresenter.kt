/*
 * VaultPresenter sends one master key to the server and reports the outcome to an output. The
 * order is setMasterkey and setOutput, then execute. execute posts the key as a JSON object with a
 * single "masterkey" field and closes the body unread. It then calls onMasterkeySet with the key
 * on success, and onError for an HTTP failure or anything thrown.
 */
package dk.torberel.app.domain.ekey

import com.google.gson.JsonObject
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.api.util.toViewError
import dk.torberel.app.domain.interactors.ekey.EkeyInteractor
import dk.torberel.app.util.toViewError
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor

/** Sends the master key of a new vault to the server, which hands it back on the next GET. */
class VaultPresenter(executor: AppScope, private val api: TorberelApi) : BaseInteractor(executor), EkeyInteractor
{
    private var masterkey: String? = null
    // Volatile so an output set from another thread is seen when execute reports; if it is null,
    // results are dropped.
    @Volatile private var output: EkeyInteractor.Output? = null

    override fun setMasterkey(masterkey: String)
    {
        this.masterkey = masterkey
    }

    override fun setOutput(output: EkeyInteractor.Output)
    {
        this.output = output
    }

    override suspend fun execute()
    {
        // With no key set, execute returns at once: no request and no callback.
        val key = masterkey ?: return
        try
        {
            val response = api.requestEKeyMasterkey(JsonObject().apply { addProperty("masterkey", key) })
            // Only the status matters, so the body is closed without being read.
            response.body()?.close()
            if (response.isSuccessful) output?.onMasterkeySet(key) else output?.onError(response.toViewError())
        }
        catch (t: Throwable)
        {
            output?.onError(t.toViewError())
        }
    }
}
