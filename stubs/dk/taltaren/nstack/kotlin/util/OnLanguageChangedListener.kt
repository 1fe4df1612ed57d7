// Stand-in for the NStack SDK's language listener: NStack calls it when its language changes.
package dk.taltaren.nstack.kotlin.util

import java.util.Locale

interface OnLanguageChangedListener
{
    fun onLanguageChanged(locale: Locale)
}
