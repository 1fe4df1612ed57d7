/*
 * View side of enabling fingerprint: a lifecycle owner that the presenter can close.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import androidx.lifecycle.LifecycleOwner

interface FingerPrintComponentView : LifecycleOwner
{
    fun close()
}
