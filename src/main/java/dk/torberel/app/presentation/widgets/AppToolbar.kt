package dk.torberel.app.presentation.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/**
 * The toolbar of the app's layouts. Screens use it as the appcompat Toolbar it is (title, menu,
 * navigation icon, support action bar).
 */
class AppToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs)
