/*
 * Registers or withdraws a campaign consent with one pending input and one callback.
 * submitRegistration stores the input and setCallback stores the callback, and both must be set
 * before execute. execute sends the input's isRegister flag to the api and reports the outcome,
 * the campaign id and the flipped flag to the callback. Each new submit replaces the earlier
 * input.
 */
package dk.torberel.app.domain.interactors.user.ngdp

import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.domain.executor.AppScope
import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.models.ngdp.NgdpConsent

class RegisterNgdpConsentInteractorImpl(executor: AppScope,
                                    private val api: TorberelApi) : BaseInteractor(executor), CampaignRegistrationView {

    private var input: CampaignRegistrationView.RegistrationInput? = null
    @Volatile private var output: CampaignRegistrationView.RegistrationCallback? = null

    fun getInput(): CampaignRegistrationView.RegistrationInput? = input
    fun getView(): CampaignRegistrationView.RegistrationCallback? = output

    // Sends the consent to the api and reports the result to the output
    override suspend fun execute() {
        val registrationInput = getInput()
        // With no submitted input, execute returns without calling the api or the callback.
        if (registrationInput == null)
            return

        val ct = NgdpConsent(registrationInput.isRegister)
        // A response that is not successful still reaches the callback, with false as the first
        // argument.
        val result = api.updateNgdpConsent(ct)

        // the last argument is the inverse of the submitted register value
        getView()?.onRegistrationResult(result.isSuccessful, registrationInput.campaignId, !registrationInput.isRegister)
    }
    override fun submitRegistration(input: CampaignRegistrationView.RegistrationInput) {
        this.input = input
    }

    override fun setCallback(callback: CampaignRegistrationView.RegistrationCallback) {
        output = callback
    }

}
