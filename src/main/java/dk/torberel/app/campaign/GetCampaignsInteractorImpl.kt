package dk.torberel.app.campaign

import lib.arch.core.domain.executor.AppScope
import lib.arch.core.domain.interactor.BaseInteractor
import lib.arch.core.util.DelegateStores
import dk.torberel.app.api.TorberelApi

class GetCampaignsInteractorImpl(
    executor: AppScope,
    private val api: TorberelApi
) : BaseInteractor(executor), CampaignView {
    var request: CampaignView.VersionInput? = null
        private set
    var output: CampaignView.CampaignListener? by DelegateStores.create()
        private set

    /**
     * Get campaigns from the backend and pass on the first one that has a type.
     * Without input, or if execution fails or no campaign has a type,
     * the output is told that there is no campaign.
     */

    override suspend fun execute() {

        if (request == null) {
            output?.onNoCampaign()
            return
        }

        try {
            // The null check above lets request be dereferenced here.
            val campaignResult = api.getCampaigns(request!!.version, "android", request!!.os_version)
            val campaigns = campaignResult.body()

            // first throws when no campaign has a type; the catch below turns that into
            // onNoCampaign. A null body also leads to onNoCampaign.
            val campaign = campaigns?.first { it.type != null }
            if (campaign == null) {
                output?.onNoCampaign()
            } else {
                output?.onCampaignLoaded(campaign)
            }
        } catch (e: Throwable) {
            output?.onNoCampaign()
        }
    }

    override fun setListener(listener: CampaignView.CampaignListener) {
        output = listener
    }

    override fun checkVersion(versionInput: CampaignView.VersionInput) {
        this.request = versionInput
    }
}
