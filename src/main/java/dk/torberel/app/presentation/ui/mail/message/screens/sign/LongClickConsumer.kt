/*
 * Swallows every long click by reporting it as already handled.
 */
package dk.torberel.app.presentation.ui.mail.message.screens.sign

import android.view.View

internal object LongClickConsumer:View.OnLongClickListener {
    override fun onLongClick(view:View):Boolean {
        return true
    }
}
