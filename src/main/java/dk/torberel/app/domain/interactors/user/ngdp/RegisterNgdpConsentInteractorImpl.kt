package dk.torberel.app.domain.interactors.user.ngdp

import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.domain.executor.AppScope
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.models.ngdp.NgdpConsent

class RegisterNgdpConsentInteractorImpl(executor: AppScope,
                                    private val api: TorberelApi) : BaseInteractor(executor), RegisterNgdpConsentInteractor {

    /**
     * Set by submitRegistration, which must run before execute for the consent to be sent.
     */
    private var input: RegisterNgdpConsentInteractor.RegistrationInput? = null
    private var output: RegisterNgdpConsentInteractor.Output? by DelegateStores.create()

    fun getInput(): RegisterNgdpConsentInteractor.RegistrationInput? = input
    fun getView(): RegisterNgdpConsentInteractor.Output? = output

    // Sends the consent to the api and reports the result to the output
    override suspend fun execute() {
        val registrationInput = getInput()
        // With no submitted input, nothing is sent and the output is never called.
        if (registrationInput == null)
            return

        val ct = NgdpConsent(registrationInput.register)
        // Only isSuccessful is passed to the output; the response body is not read.
        val result = api.updateNgdpConsent(ct)

        // the last argument is the inverse of the submitted register value
        getView()?.onRegistrationResult(result.isSuccessful, registrationInput.campaignId, !registrationInput.register)
    }
    override fun submitRegistration(input: RegisterNgdpConsentInteractor.RegistrationInput) {
        this.input = input
    }

    override fun setCallback(callback: RegisterNgdpConsentInteractor.Output) {
        output = callback
    }

}
