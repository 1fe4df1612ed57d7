/*
 * Checks the app's texts against the asset translations.txt. Its header row lists language codes
 * after one leading column, and every other row gives a section.field name followed by one text
 * per language. For each language the test sets NStack.language, reads each named static field of
 * the matching nested Translation class by reflection, and checks that no field in any section is
 * empty. A listener records the language changes, which must come once per switch and in order.
 */
package dk.torberel.app.domain.models

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import dk.taltaren.nstack.kotlin.NStack
import dk.taltaren.nstack.kotlin.util.OnLanguageChangedListener
import dk.torberel.app.initializers.NStackInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationTest
{
    @Test
    fun everyTextFollowsTheLanguage()
    {
        val app = ApplicationProvider.getApplicationContext<Application>()
        NStackInitializer().initialize(app)
        // Blank lines and lines starting with # are skipped, and each remaining line is split on
        // |.
        val rows = app.assets.open("translations.txt").bufferedReader().readLines()
            .filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split("|") }
        val languages = rows.first().drop(1)
        val heard = mutableListOf<String>()
        val listener = object : OnLanguageChangedListener
        {
            override fun onLanguageChanged(locale: Locale)
            {
                heard.add(locale.language)
            }
        }
        NStack.addLanguageChangeListener(listener)
        for ((i, lang) in languages.withIndex())
        {
            NStack.language = Locale(lang)
            for (row in rows.drop(1))
            {
                // A name such as defaultSection.back splits into the nested class and its field.
                val (section, field) = row[0].split(".")
                val text = Class.forName("dk.torberel.app.domain.models.Translation$$section").getField(field).get(null)
                // Language i's text sits in column i + 1, after the name column.
                assertEquals("${row[0]} in $lang", row[i + 1], text)
            }
            // every field the app reads has a text in this language
            for (section in Translation::class.java.declaredClasses)
                for (field in section.declaredFields)
                    assertNotEquals("${section.simpleName}.${field.name} in $lang", "", field.get(null))
        }
        // Removed before the region checks below, so heard holds only the table's languages.
        NStack.removeLanguageChangeListener(listener)
        assertEquals(languages, heard)

        // A locale with a region still picks its language's text.
        NStack.language = Locale.forLanguageTag("sv-SE")
        assertEquals("Tillbaka", Translation.defaultSection.back)
        NStack.language = Locale.forLanguageTag("nb-NO")
        assertEquals("Tilbake", Translation.defaultSection.back)
    }
}
