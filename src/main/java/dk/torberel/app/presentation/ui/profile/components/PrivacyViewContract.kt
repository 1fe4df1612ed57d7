package dk.torberel.app.presentation.ui.profile.components

/**
 * Privacy statement view: shows the page at the url the presenter builds.
 */
interface PrivacyViewContract
{
    fun loadUrl(urlString: String)
}
