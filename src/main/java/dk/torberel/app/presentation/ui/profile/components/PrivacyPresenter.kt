/*
 * When the view is created, asks it to load the privacy policy at baseUrl plus
 * "resources/privacypolicy". Because the two strings are joined directly, baseUrl must end with
 * "/".
 */
package dk.torberel.app.presentation.ui.profile.components

import dk.taltaren.arch.presentation.base.BasePresenterImpl

class PrivacyPresenter(private val baseUrl: String) : BasePresenterImpl<PrivacyViewContract>(), PrivacyPresenterContract
{

    override fun onViewCreated(view: PrivacyViewContract)
    {
        super.onViewCreated(view)

        runWithView {
            it.loadUrl(baseUrl + "resources/privacypolicy")
        }
    }

}
