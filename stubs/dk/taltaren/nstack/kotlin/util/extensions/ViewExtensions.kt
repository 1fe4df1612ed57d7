// Stand-in for the NStack SDK's view extensions: dp to pixels, show and hide.
package dk.taltaren.nstack.kotlin.util.extensions

import android.content.res.Resources
import android.view.View

/** This many dp in pixels of the screen. */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

val Int.dp: Int
    @JvmName("dp") get() = getDp()

fun View.show()
{
    visibility = View.VISIBLE
}

fun View.hide()
{
    visibility = View.GONE
}
