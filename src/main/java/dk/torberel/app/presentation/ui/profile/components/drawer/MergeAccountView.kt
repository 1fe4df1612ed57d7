/*
 * View side of account merging: a lifecycle owner that the presenter can close.
 */
package dk.torberel.app.presentation.ui.profile.components.drawer

import androidx.lifecycle.LifecycleOwner

interface MergeAccountView : LifecycleOwner
{
    fun close()
}
