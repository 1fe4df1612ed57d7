/*
 * View side of e-mail verification: a loading state plus the inherited error display.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import dk.torberel.app.presentation.base.ErrorDisplayView

interface EmailVerificationComponentView : ErrorDisplayView
{
    fun setLoading(loading: Boolean)
}
