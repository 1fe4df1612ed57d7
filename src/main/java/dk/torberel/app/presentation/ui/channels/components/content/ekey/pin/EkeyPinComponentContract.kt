/*
 * enterPin takes the PIN text exactly as typed and does not trim it.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.pin

import dk.taltaren.arch.presentation.base.BasePresenter

interface EkeyPinComponentContract : BasePresenter<EkeyPinComponentView>
{
    fun enterPin(pin: String)
}
