package dk.torberel.app.presentation.ui.main

import no.torberel.activities.R

/** The tabs of the main screen, each with its item of the bottom navigation. */
enum class MainTab(val menuItemId: Int)
{
    Home(R.id.actionHome),
    Mail(R.id.actionMail),
    Channels(R.id.actionChannels),
    Senders(R.id.actionSenders),
    Uploads(R.id.actionUploads);

    companion object
    {
        /** The tab of a bottom-navigation item; Home for any other id. */
        fun fromMenuItemId(itemId: Int): MainTab = values().firstOrNull { it.menuItemId == itemId } ?: Home
    }
}
