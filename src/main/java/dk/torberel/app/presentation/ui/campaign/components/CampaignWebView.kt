/*
 * Calls a presenter makes on the campaign view: back, consent dialog, error.
 */
package dk.torberel.app.presentation.ui.campaign.components

interface CampaignWebView
{
    fun onBackRequested()

    fun showConsentDialog()

    fun showUnknownError()
}
