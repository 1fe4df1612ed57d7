/*
 * Shows a campaign's HTML in a WebView with a main button and a skip button whose labels and
 * visibility depend on the campaign type. createFragment packs the campaign fields into the
 * arguments bundle, and the lazy properties read them back on first use. onViewCreated injects the
 * presenter, attaches this view to it, loads the HTML and then sets up the buttons. Button clicks
 * pass the campaign id, type and reference to the presenter. The presenter can call back through
 * CampaignWebView to open the NGDP consent dialog or show an error, and accepting the dialog
 * reports the consent to the presenter.
 */
package dk.torberel.app.presentation.ui.campaign.components

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import dk.torberel.app.databinding.FragmentCampaignWebViewBinding
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.campaign.Campaign
import dk.torberel.app.domain.models.campaign.CampaignType
import dk.torberel.app.presentation.base.BaseFragment
import dk.torberel.app.presentation.viewbinding.lazyViewBinding
import javax.inject.Inject
import no.torberel.activities.R

class CampaignWebViewFragment : BaseFragment(R.layout.fragment_campaign_web_view), CampaignWebView {
    @Inject
    lateinit var presenter: CampaignWebViewContract

    private val binding by lazyViewBinding(FragmentCampaignWebViewBinding::bind)

    /**
     * Each argument is read from the bundle once, on first access; a fragment built without
     * arguments yields null for every one.
     */
    private val htmlData: String? by lazy { arguments?.getString("htmlData") }
    private val referenceData: String? by lazy { arguments?.getString("referenceData") }
    private val campaignId: String? by lazy { arguments?.getString("campaignId") }
    /**
     * as? gives null when the value is missing or not a CampaignType; the when blocks below then
     * use empty labels and keep the skip button visible.
     */
    private val campaignType by lazy { arguments?.getSerializable("campaignType") as? CampaignType }

    companion object {
        /**
         * A null campaign stores null under every key rather than failing.
         */
        fun createFragment(campaignData: Campaign?): CampaignWebViewFragment {
            val bundle = Bundle()
            val campaignWebViewFragment = CampaignWebViewFragment()
            bundle.putString("htmlData", campaignData?.content)
            bundle.putSerializable("campaignType", campaignData?.type)
            bundle.putString("referenceData", campaignData?.reference)
            bundle.putString("campaignId", campaignData?.id)
            campaignWebViewFragment.arguments = bundle
            return campaignWebViewFragment
        }
    }

    private fun initViews() {
        updateButtons()
        bindListeners()
    }

    private fun bindListeners() {
        binding.registerBtn.setOnClickListener {
            presenter.onCampaignClicked(campaignType, referenceData, campaignId)
        }

        binding.registerSkipBtn.setOnClickListener {
            presenter.onCampaignDismissed(campaignId, campaignType)
        }
    }

    private fun updateButtons() {
        // Each known type maps to its own translated label; null and any other type get an empty
        // string.
        binding.registerBtn.text = when (campaignType) {
            CampaignType.INFORMATION -> Translation.campaigns.informationBtnText
            CampaignType.NGDP -> Translation.campaigns.ngdpBtnText
            CampaignType.SEE_MORE -> Translation.campaigns.seeMoreBtnText
            CampaignType.PRIVATE_REGISTER_ALL -> Translation.campaigns.privateRegisterAlleBtnText
            null -> ""
            else -> ""
        }

        binding.registerSkipBtn.text = when (campaignType) {
            CampaignType.INFORMATION -> Translation.campaigns.informationSkipBtnText
            CampaignType.NGDP -> Translation.campaigns.ngdpSkipBtnText
            CampaignType.SEE_MORE -> Translation.campaigns.seeMoreSkipBtnText
            CampaignType.PRIVATE_REGISTER_ALL -> Translation.campaigns.privateRegisterAllSkipBtnText
            null -> ""
            else -> ""
        }

        // INFORMATION is the only type that hides the skip button; every other value, null
        // included, leaves it visible.
        binding.registerSkipBtn.visibility = when (campaignType) {
            CampaignType.INFORMATION -> View.GONE
            CampaignType.NGDP, CampaignType.SEE_MORE, CampaignType.PRIVATE_REGISTER_ALL, null -> View.VISIBLE
            else -> View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the presenter is used, since reading an unset lateinit property
        // throws.
        getAppComponent().inject(this)
        presenter.onViewCreated(this)

        loadHtml()

        initViews()
    }

    override fun onBackRequested() {
        goBack()
    }

    private fun loadHtml() {
        // The HTML is loaded with no base URL or history URL and is decoded as UTF-8.
        binding.webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null)
    }

    override fun showConsentDialog() {
        val builder = AlertDialog.Builder(requireContext())
        // The negative button only closes the dialog, and the neutral button opens the terms
        // without recording consent.
        builder.setTitle(Translation.ngdp.ngdpConsentTitle).setMessage(Translation.ngdp.ngdpConsentText)
            .setPositiveButton(Translation.ngdp.btnAccept) { _, _ ->
                presenter.registerNgdpConsent(campaignId, true)
            }.setNegativeButton(Translation.defaultSection.cancel) { _, _ -> }.setNeutralButton(Translation.ngdp.btnTerms) { _, _ ->
                openTermsUrl()
            }.create().show()
    }

    private fun openTermsUrl() {
        // startActivity throws if no app can handle the URL; the catch turns any such failure into
        // a toast.
        try {
            val goToMarket = Intent(Intent.ACTION_VIEW, Uri.parse(Translation.ngdp.ngdpTermsUrl))
            startActivity(goToMarket)
        } catch (e: Exception) {
            showToast(Translation.error.unknownError)
        }
    }

    private fun goBack() {
        // Nothing happens when no base activity is attached; inside CampaignActivity this reaches
        // its onBackPressed, which opens the Home tab.
        baseActivity?.onBackPressed()
    }

    override fun showUnknownError() {
        Toast.makeText(requireContext(), Translation.error.unknownError, Toast.LENGTH_LONG).show()
    }
}
