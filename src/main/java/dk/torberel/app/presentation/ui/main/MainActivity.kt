package dk.torberel.app.presentation.ui.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import dk.torberel.app.ViewIds
import dk.torberel.app.domain.models.rating.RatingType
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewFragment
import dk.torberel.app.presentation.ui.home.screens.HomeFragment
import dk.torberel.app.presentation.ui.main.feedback.FeedbackActivity
import dk.torberel.app.presentation.ui.mail.components.sendercarousel.SenderCarouselComponentFragment
import dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewFragment
import dk.torberel.app.presentation.ui.navigation.components.NavBarComponentFragment
import dk.torberel.app.presentation.ui.notificationcenter.screens.NotificationCenterActivity
import dk.torberel.app.presentation.ui.profile.screens.ProfileActivity
import dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewComponent
import dk.torberel.app.presentation.ui.uploads.components.UploadComponent
import dk.torberel.app.presentation.widgets.AppToolbar
import dk.torberel.app.util.DialogResult
import no.torberel.activities.R
import javax.inject.Inject

/**
 * The main screen: the screen of one tab over the bottom navigation. The tab comes with the intent;
 * a new intent to a running main screen switches its tab in place.
 */
class MainActivity : BaseActivity(), MainPresenterView, SenderCarouselComponentFragment.SenderCarouselListener
{
    @Inject
    lateinit var view: MainView

    private var tab = MainTab.Home

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<AppToolbar>(ViewIds.mainTb))
        component.inject(this)
        view.attachView(this)

        tab = (savedInstanceState ?: intent.extras)?.getSerializable(TAB) as? MainTab ?: MainTab.Home
        if (savedInstanceState == null) showTab(tab)
    }

    override fun onNewIntent(intent: Intent)
    {
        super.onNewIntent(intent)
        setIntent(intent)
        (intent.getSerializableExtra(TAB) as? MainTab)?.let { showTab(it) }
    }

    override fun onSaveInstanceState(outState: Bundle)
    {
        super.onSaveInstanceState(outState)
        outState.putSerializable(TAB, tab)
    }

    /** The toolbar's ways to the notification centre and the user's profile. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean
    {
        menuInflater.inflate(R.menu.main_toolbar, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId)
    {
        R.id.actionNotificationCenter -> true.also { startActivity(Intent(this, NotificationCenterActivity::class.java)) }
        R.id.actionProfile -> true.also { startActivity(Intent(this, ProfileActivity::class.java)) }
        else -> super.onOptionsItemSelected(item)
    }

    override fun getSelectedNavItemId(): Int = tab.menuItemId

    /** The sender carousel's "add more senders": the senders tab, where senders are found. */
    override fun onAddMoreClicked() = showTab(MainTab.Senders)

    // The presenter calls these only from the rating check and on the answers to its prompts.
    override fun showHome() = showTab(MainTab.Home)

    /** The app rating reminder. */
    override fun showMail() = prompt(RatingType.RATEREMINDER, R.string.rating_prompt, R.string.rating_rate, R.string.feedback)

    /** The NPS question. */
    override fun showChannels() = prompt(RatingType.NPS, R.string.nps_prompt, R.string.yes, R.string.later)

    /** A rating reminder answered with feedback opens the feedback form. */
    override fun showSenders() = startActivity(FeedbackActivity.createIntent(this))

    /** A rating reminder accepted opens the app's store page. */
    override fun showUploads()
    {
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))) }
    }

    /** Positive, Skip (the neutral button) or Negative go back to the presenter with the prompt's type. */
    private fun prompt(type: RatingType, message: Int, positive: Int, skip: Int)
    {
        AlertDialog.Builder(this).setMessage(message)
            .setPositiveButton(positive) { _, _ -> view.showRating(DialogResult.Positive, type) }
            .setNeutralButton(skip) { _, _ -> view.showRating(DialogResult.Skip, type) }
            .setNegativeButton(R.string.no_thanks) { _, _ -> view.showRating(DialogResult.Negative, type) }
            .show()
    }

    /**
     * Puts the tab's screen in the content and a bottom navigation that marks the tab; the all/unread
     * tabs stay hidden until the mail screen shows them.
     */
    private fun showTab(newTab: MainTab)
    {
        tab = newTab
        findViewById<View>(R.id.mainTablayout).visibility = View.GONE
        NavBarComponentFragment.selectItem(newTab.menuItemId)
        supportFragmentManager.beginTransaction()
            .replace(R.id.mainContainerView, screenOf(newTab), newTab.name)
            .replace(R.id.navBarContainer, NavBarComponentFragment())
            .commit()
    }

    private fun screenOf(tab: MainTab): Fragment = when (tab)
    {
        MainTab.Home -> HomeFragment()
        MainTab.Mail -> MailOverviewFragment()
        MainTab.Channels -> ChannelOverviewFragment()
        MainTab.Senders -> SendersOverviewComponent()
        MainTab.Uploads -> UploadComponent()
    }

    companion object launcher
    {
        private const val TAB = "tab"

        /** Opens the main screen on the tab; a main screen already on top switches to it. */
        fun createIntent(context: Context, tab: MainTab): Intent =
            Intent(context, MainActivity::class.java)
                .putExtra(TAB, tab)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        fun open(context: Context, tab: MainTab): Intent = createIntent(context, tab)
    }
}
