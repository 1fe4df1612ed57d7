/*
 * Presenter of the campaign screen, bound to a CampaignWebView, taking clicks, dismissals and
 * consent registrations; ids and types may be null.
 */
package dk.torberel.app.presentation.ui.campaign.components

import dk.taltaren.arch.presentation.base.BasePresenter
import dk.torberel.app.domain.models.campaign.CampaignType

interface CampaignWebViewContract : BasePresenter<CampaignWebView>
{
    fun onCampaignClicked(type: CampaignType?, reference: String?, campaignId: String?)

    fun onCampaignDismissed(id: String?, type: CampaignType?)

    fun registerNgdpConsent(id: String?, register: Boolean)
}
