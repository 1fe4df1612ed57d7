package dk.torberel.app.presentation.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import dk.torberel.app.ViewIds
import dk.torberel.app.presentation.base.BaseActivity
import dk.torberel.app.presentation.ui.channels.components.overview.ChannelOverviewFragment
import dk.torberel.app.presentation.ui.home.screens.HomeFragment
import dk.torberel.app.presentation.ui.mail.screens.overview.MailOverviewFragment
import dk.torberel.app.presentation.ui.navigation.components.NavBarComponentFragment
import dk.torberel.app.presentation.ui.notificationcenter.screens.NotificationCenterActivity
import dk.torberel.app.presentation.ui.profile.screens.ProfileActivity
import dk.torberel.app.presentation.ui.senders.screens.overview.SendersOverviewComponent
import dk.torberel.app.presentation.ui.uploads.components.UploadComponent
import dk.torberel.app.presentation.widgets.AppToolbar
import no.torberel.activities.R
import javax.inject.Inject

/**
 * The main screen: the screen of one tab over the bottom navigation. The tab comes with the intent;
 * a new intent to a running main screen switches its tab in place.
 */
class MainActivity : BaseActivity(), MainPresenterView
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

    override fun showHome() = showTab(MainTab.Home)

    override fun showMail() = showTab(MainTab.Mail)

    override fun showChannels() = showTab(MainTab.Channels)

    override fun showSenders() = showTab(MainTab.Senders)

    override fun showUploads() = showTab(MainTab.Uploads)

    /** Puts the tab's screen in the content and a bottom navigation that marks the tab. */
    private fun showTab(newTab: MainTab)
    {
        tab = newTab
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
