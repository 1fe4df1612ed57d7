/*
 * Decides from the launching intent which channel content to show and places it in R.id.content.
 * onCreate injects the presenter and attaches this activity as its view. It then either passes the
 * notification extras to presenter.showStatus or opens the channel carried as a Parcelable extra.
 * The ChannelContentView overrides each add or replace a fragment, filled with string or
 * Parcelable arguments, or start another activity. handleDeepLinkUrl reaches the same showStatus
 * call, with -999 standing for an item id that is missing or not numeric.
 */
package dk.torberel.app.presentation.ui.channels.screens.content

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.channels.components.content.storebox.content.StoreboxContentFragment
import dk.torberel.app.presentation.ui.channels.components.content.storebox.detail.StoreboxDetailFragment
import dk.torberel.app.presentation.ui.channels.components.content.web.ChannelWebFragment
import dk.torberel.app.presentation.ui.channels.components.opening.ChannelOpeningFragment
import dk.torberel.app.presentation.ui.channels.screens.content.ekey.EkeyContentActivity
import dk.torberel.app.presentation.ui.orientation.ActivityOrientationKt.setLandscapeMode
import dk.torberel.app.util.putParcelableArgument
import dk.torberel.app.util.putStringArgument
import dk.torberel.app.util.ChannelExtensionsKt.channelToBundle
import javax.inject.Inject
import no.torberel.activities.R

/**
 * This activity is responsible to display the contents of a channel depending on it's type
 */
class ChannelContentActivity : BaseActivity(), ChannelContentView {

    @Inject
    lateinit var presenter: ChannelContentPresenterView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_channel_content)
        // Injection has to run before attachView, because presenter is lateinit and reading it
        // earlier throws UninitializedPropertyAccessException.
        component.inject(this)
        presenter.attachView(this)

        val openDirectly = intent.getBooleanExtra("openDirectly", false)
        val itemId = intent.getStringExtra("itemId")
        val openFromNotification = intent.getBooleanExtra("openFromNotification", false)

        // The notification path takes priority, so openDirectly and itemId are ignored when
        // openFromNotification is true.
        if (openFromNotification) handleNotificationIntent()
        else openChannel(openDirectly, itemId)
    }

    /**
     * Shows the channel opening screen unless openDirectly is true,
     * else opens the given item's web content, or the channel itself when no item is given
     */
    private fun openChannel(openDirectly: Boolean, itemId: String?) {
        // The channel is stored under its class's simple name, the same key that showChannelInfo
        // and showWebContentForItem use for their fragments.
        intent.getParcelableExtra<Channel>(Channel::class.java.simpleName)?.let {
            if (!openDirectly)
                supportFragmentManager.beginTransaction().apply {
                    add(R.id.content, ChannelOpeningFragment().apply { arguments = channelToBundle(it) }, ChannelOpeningFragment::class.java.simpleName)
                }.commit()
            else {
                // A null or blank itemId makes the presenter show the whole channel instead of a
                // single item.
                if (!itemId.isNullOrBlank()) {
                    val tag = intent.getStringExtra("tag")
                    // A missing tag is passed on as an empty string, so the fragment always
                    // receives a tag argument.
                    showWebContentForItem(it, itemId, tag ?: "")
                } else
                    presenter.showChannel(it)
            }
        }
        // If we dont get a channel object in the intent
        ?: run {
            // Without a channel, the itemId extra is read as a Storebox receipt id. If it is also
            // absent, nothing is added to R.id.content.
            val storeboxPayloadId = intent.getStringExtra("itemId")
            if (storeboxPayloadId != null) {
                val fragment = StoreboxDetailFragment()
                putStringArgument(fragment, "StoreboxReceipt", storeboxPayloadId)
                replaceFragment(R.id.content, fragment, false)
            }
        }
    }

    private fun handleNotificationIntent() {
        // -999 marks a missing item id here, matching the fallback in handleDeepLinkUrl.
        val notificationItemId: Int = intent.getIntExtra("notificationItemId", -999)
        val referenceData = intent.getStringExtra("notificationReference")
        val notificationId = intent.getStringExtra("notificationId")
        presenter.showStatus(notificationItemId, notificationId, referenceData)
    }

    override fun showConfirmation(channel: Channel, notificationId: String?, referenceData: String?) {
        val args = channelToBundle(channel)
        notificationId?.let { args.putString("notificationId", it) }
        // The opening fragment receives the reference under "refdata", while showChannelInfo gives
        // ChannelWebFragment the key "referenceData".
        referenceData?.let { args.putString("refdata", it) }

        supportFragmentManager.beginTransaction().apply {
            add(R.id.content, ChannelOpeningFragment().apply { arguments = args }, ChannelOpeningFragment::class.java.simpleName)
        }.commit()
    }

    override fun showChannelInfo(channel: Channel, notificationId: String?, referenceData: String?) {
        val fragment = ChannelWebFragment()
        putParcelableArgument(fragment, Channel::class.simpleName!!, channel)
        notificationId?.let { putStringArgument(fragment, "notificationId", it) }
        referenceData?.let { putStringArgument(fragment, "referenceData", it) }
        replaceFragment(R.id.content, fragment, false)
    }

    fun showWebContentForItem(channel: Channel, itemId: String, tag: String) {
        val fragment = ChannelWebFragment()
        putParcelableArgument(fragment, Channel::class.simpleName!!, channel)
        putStringArgument(fragment, "itemId", itemId)
        putStringArgument(fragment, "tag", tag)
        replaceFragment(R.id.content, fragment, false)
    }

    // Reads the item id and the reference parameter from a link below baseUrl and shows its status
    fun handleDeepLinkUrl(url: String, baseUrl: String) {
        // url must contain baseUrl, otherwise split2[1] throws. For example, baseUrl +
        // "42?reference=abc" gives args ["42", "reference=abc"], so the id is 42 and the reference
        // is "abc".
        val split2 = url.split(baseUrl)

        val args = split2[1].split("?")

        var idAsInt:Int? = null
        // A non-numeric id leaves idAsInt null, and it becomes -999 below.
        try {
            idAsInt = args[0].toInt()
        }
        catch(e:Exception) { }

        var reference:String? = null

        // Without a "?" or a "reference=" part, the index lookup throws and reference stays null.
        try {
            reference = args[1].split("reference=")[1]
        }
        catch(e:Exception) {

        }

        presenter.showStatus(idAsInt ?: -999, null, reference)
    }

    override fun showEmptyState() {
        // finish removes this activity, so going back skips the empty channel screen.
        startActivity(Intent(this, EkeyContentActivity::class.java))
        finish()
    }

    override fun showChannelLink(channel: Channel, referenceData: String?) {
        replaceFragment(R.id.content, StoreboxContentFragment.newInstance(channel, referenceData), false)
    }

    override fun setLoading(enable: Boolean) {
        setLandscapeMode(this, enable)
    }

    override fun hideProgress() {
        // Shows an error dialog; confirming or cancelling it both close the activity.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(Translation.error.errorTitle)
        builder.setMessage(Translation.error.unknownError)
        builder.setPositiveButton(Translation.defaultSection.ok) { dialog, which -> finish() }
        builder.setOnCancelListener { finish() }
        builder.show()
    }
}
