package dk.torberel.app.presentation.ui.mail.message.components.detail.link

import dk.torberel.app.domain.config.AppConfig
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.shared.Link
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class LinkButtonComponentPresenter(private val appConfig: AppConfig) : BasePresenterImpl<LinkButtonView>(), LinkButtonPresenter
{

    private var link: Link? = null



    override fun setup(link: Link)
    {
        this.link = link

        runWithView {
            it.showTitle(link.text ?: Translation.message.openLinkButtonTitle)

        }
    }


    override fun openLink() {
        // Only Denmark and Norway are checked, so every other country gets the "eboksse" scheme.
        val appSchemaPrefix = if (appConfig.isDenmark()) {
            "eboksdk"
        } else if (appConfig.isNorway()) {
            "eboksno"
        } else {
            "eboksse"
        }

        // Channel links open inside the app, any other link is handed to the view as a plain url
        if (this.link?.url != null && this.link!!.url!!.startsWith(appSchemaPrefix + "://channels")) {
            val idString = link?.url
                ?.substringAfter("$appSchemaPrefix://channels/")
                ?.substringBefore("?")
            // toIntOrNull gives null when the text between "channels/" and "?" is not
            // a number, so the id falls back to -999.
            val channelId = idString?.toIntOrNull() ?: -999

            val reference = if (link?.url?.contains("reference=") == true && (link != null) && (link!!.url != null)) {
                // The reference is everything after "reference=", so "?reference=ab&x=1" gives
                // "ab&x=1".
                link!!.url?.substringAfter("reference=")
            } else {
                null
            }
            runWithView { it.showLinkLabel(channelId, reference) }
            // Returning here keeps a channel link from also being opened as a url.
            return
        }

        runWithView { it.showUrl(link?.url) }
    }
}
