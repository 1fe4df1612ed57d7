/*
 * Presenter callbacks for the eKey detail screen: a loading switch, a saved signal, and errors.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.detail

import dk.torberel.app.presentation.base.ErrorDisplayView

interface EkeyDetailComponentView : ErrorDisplayView
{
    fun setLoading(loading: Boolean)

    fun onItemSaved()
}
