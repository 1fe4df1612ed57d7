/*
 * onPinAccepted follows a matching or newly stored PIN; showError reports refused ones.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.pin

import dk.torberel.app.presentation.base.ErrorDisplayView

interface EkeyPinComponentView : ErrorDisplayView
{
    fun onPinAccepted()
}
