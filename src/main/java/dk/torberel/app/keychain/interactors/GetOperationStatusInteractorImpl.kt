/*
 * Fetches the remote operation status and tells a registered callback whether the app's configured
 * country has a flagged problem. Call setCallback before execute; the country check runs DK, then
 * NO, then SE, and an unknown country, a missing body or any thrown error reports false.
 */
package dk.torberel.app.keychain.interactors

import dk.torberel.app.api.StatusApi
import dk.torberel.app.domain.config.AppConfig
import lib.arch.core.util.DelegateStores

class GetOperationStatusInteractorImpl(
    executor: lib.arch.core.domain.executor.AppScope,
    private val operationIssuesApi: StatusApi,
    private val appConfig: AppConfig) : lib.arch.core.domain.interactor.BaseInteractor(executor),
    KeyCheckContract {

    /**
     * Only setCallback changes this; while it is null, execute delivers nothing.
     */
    var output: KeyCheckContract.KeyCheckCallback? by DelegateStores.create()
        private set

    // Reports true only when the status for the configured region is explicitly false
    override suspend fun execute() {
        try {
            val response = operationIssuesApi.getStatus()
            val statuses = response.body()?.statuses
            when {
                // A null body or missing field gives null == false, which is false.
                appConfig.isDK() -> output?.onResult(statuses?.operationStatusDK == false)
                appConfig.isNO() -> output?.onResult(statuses?.operationStatusNO == false)
                appConfig.isSE() -> output?.onResult(statuses?.operationStatusSE == false)
                else -> output?.onResult(false)
            }
        } catch (e: Throwable) {
            // Errors reach the callback as false, not as an exception.
            output?.onResult(false)
        }
    }


    override fun setCallback(callback: KeyCheckContract.KeyCheckCallback?) {
        output = callback
    }
}
