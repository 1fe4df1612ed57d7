package dk.torberel.app.presentation.ui.profile.components.drawer

interface DrawerMenuView
{
    fun showEmail(email: String?, verified: Boolean)
}
