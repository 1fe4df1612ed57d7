/*
 * open sends the closed vault to the PIN screen, either to create a PIN or to check one.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.open

import dk.taltaren.arch.presentation.base.BasePresenter

interface EkeyOpenItemComponentContract : BasePresenter<EkeyOpenItemComponentView>
{
    fun open()
}
