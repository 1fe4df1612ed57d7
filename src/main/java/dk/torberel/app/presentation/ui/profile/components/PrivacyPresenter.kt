package dk.torberel.app.presentation.ui.profile.components

import dk.taltaren.arch.presentation.base.BasePresenterImpl

class PrivacyPresenter(private val baseUrl: String) : BasePresenterImpl<PrivacyViewContract>(), PrivacyPresenterContract
{

    override fun N6(view: PrivacyViewContract)
    {
        super.N6(view)

        g7 {
            // The path is appended directly, so baseUrl must end with a slash.
            it.loadUrl(baseUrl + "resources/privacypolicy")
        }
    }

}
