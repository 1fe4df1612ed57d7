/*
 * Watches a view's global layouts and, once the window's visible frame has shrunk by more than
 * 100dp, scrolls the contentSv scroll view to its bottom.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView

import dk.torberel.app.ViewIds
import dk.torberel.app.util.dpToPx

class KeyboardScrollListener(private val view:View):ViewTreeObserver.OnGlobalLayoutListener
{
    override fun onGlobalLayout()
    {

        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)
        val screenHeight:Int = view.rootView.height
        // For example, a root 2000px tall with a 1200px visible frame gives 800px, which is
        // treated as the keyboard.
        val keypadHeight = screenHeight - (r.bottom - r.top)

        if (keypadHeight > dpToPx(100)) {
            // keyboard is opened.
            // scroll to bottom
            view.findViewById<ScrollView>(ViewIds.contentSv).fullScroll(ScrollView.FOCUS_DOWN)
        }
    }
}
