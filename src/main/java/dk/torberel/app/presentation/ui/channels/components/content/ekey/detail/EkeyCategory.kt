package dk.torberel.app.presentation.ui.channels.components.content.ekey.detail

/** The kinds of eKey vault item the add-item screen offers. */
enum class EkeyCategory
{
    NOTE, PIN, LOGIN
}
