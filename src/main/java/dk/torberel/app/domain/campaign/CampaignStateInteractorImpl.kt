/*
 * Sends a campaign status update through the API and reports the outcome to the output as a
 * boolean. execute(input) only stores the input, and the later suspend execute() makes the call
 * with it. Every failure path reports false, and nothing is reported while the output is unset.
 */
package dk.torberel.app.domain.campaign

import lib.arch.core.util.DelegateStores
import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import dk.torberel.app.api.TorberelApi

class CampaignStateInteractorImpl(executor: AppScope, private val api:TorberelApi) : CampaignInteractor, BaseInteractor(executor)
{
    /**
     * Volatile so an output set by setOutput on one thread is seen by whichever thread runs
     * execute.
     */
    @Volatile private var output: CampaignInteractor.Output? = null

    override fun setOutput(output: CampaignInteractor.Output)
    {
        this.output = output
    }

    var listener:CampaignInteractor.Input? = null
        private set

    override fun execute(input: CampaignInteractor.Input)
    {
        listener = input
    }

    override suspend fun execute()
    {
        try
        {
            // Running execute before execute(input) has stored an input reports false instead of
            // throwing.
            val input = listener ?: run {
                this.output?.onResult(false)
                return
            }
            // Without a campaign id nothing is sent and no result is reported
            val campaignId = input.campaignId ?: return
            // "102" is sent by default, and "101" is sent only when the input is marked isSkip.
            var status = "102"
            if(input.isSkip)
            {
                status = "101"
            }

            val result = api.updateCampaign(campaignId, status)
            if(result.isSuccessful == true)
            {
                this.output?.onResult(true)
            }
            else
            {
                this.output?.onResult(false)
            }
        }
        catch(ex: Exception)
        {
            // An exception from the API call is also reported as false, so the output never
            // receives error details.
            this.output?.onResult(false)
        }
    }
}
