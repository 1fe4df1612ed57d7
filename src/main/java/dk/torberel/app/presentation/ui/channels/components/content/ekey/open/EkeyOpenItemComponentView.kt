package dk.torberel.app.presentation.ui.channels.components.content.ekey.open

interface EkeyOpenItemComponentView
{
    /** The PIN screen, to choose a PIN when none is set yet, else to enter it. */
    fun showPin(create: Boolean)
}
