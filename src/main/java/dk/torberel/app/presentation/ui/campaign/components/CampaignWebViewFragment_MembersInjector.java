package dk.torberel.app.presentation.ui.campaign.components;

/**
 * Assigns the fragment's lateinit field directly.
 */
public final class CampaignWebViewFragment_MembersInjector {
  public static void injectPresenter(CampaignWebViewFragment instance, CampaignWebViewContract presenter) {
    instance.presenter = presenter;
  }
}
