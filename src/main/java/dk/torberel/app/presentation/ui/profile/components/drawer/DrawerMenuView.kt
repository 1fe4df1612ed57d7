package dk.torberel.app.presentation.ui.profile.components.drawer

interface DrawerMenuView
{
    fun showEmail(email: String?, verified: Boolean)

    /** Whether the address is verified, as the drawer was given it. */
    val isEmailVerified: Boolean
}
