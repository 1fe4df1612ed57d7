/*
 * Asks the API to set the private segment and reports to the subscribed callback whether that
 * worked, along with the campaign id. subscribeCampaign stores the callback and loadCampaign
 * stores the input. Both must be set before execute runs. Missing input and caught exceptions are
 * both reported as false.
 */
package dk.torberel.app.senders.interactors.register

import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores
import dk.torberel.app.api.TorberelApi

class RegisterAllPrivateSendersInteractorImpl(executor: AppScope, private val api: TorberelApi) : BaseInteractor(executor), CampaignContract
{
    private var input: CampaignContract.CampaignInput? = null
    @Volatile private var output: CampaignContract.CampaignCallback? = null

    override fun subscribeCampaign(output: CampaignContract.CampaignCallback)
    {
        this.output = output
    }

    override fun loadCampaign(input: CampaignContract.CampaignInput)
    {
        this.input = input
    }

    override suspend fun execute()
    {
        // Copying the field to a local lets the null check smart-cast it, and the same value is
        // used below.
        val input = this.input
        if(input == null)
        {
            //Return result even on an undefined input
            output?.onCampaignResult(false, null)
            // Without input there is no campaign id, so null is reported with false.
            return
        }

        try
        {
            // The call takes no arguments, so the input only supplies the id that is passed back.
            val result = api.setPrivateSegment()
            // Only isSuccessful decides the flag, and the response body is never read.
            this.output?.onCampaignResult(result.isSuccessful, input.campaignId)
        }
        catch(e: Exception)
        {
            //Return result even on exceptions
            this.output?.onCampaignResult(false, input.campaignId)
        }
    }
}
