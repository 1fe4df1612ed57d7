/*
 * Tests FileBackedStore through a subclass that keeps a list of strings in store.json with Gson. A
 * second write must replace the first rather than add to it, and non-ASCII text must survive the
 * round trip. Reading when nothing has been written in that test must throw a RuntimeException.
 */
package dk.torberel.app.cache

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileBackedStoreTest
{
    private class ListStore(context: Application) : FileBackedStore<List<String>>(context, Gson(), "store.json")

    // The TypeToken keeps the generic List<String> type that read needs to rebuild the list.
    private val type = object : TypeToken<List<String>>() {}.type

    @Test
    fun writeReplacesTheFileAndReadReturnsIt()
    {
        val store = ListStore(ApplicationProvider.getApplicationContext())
        store.write(listOf("a", "b"))
        store.write(listOf("æøå"))
        assertEquals(listOf("æøå"), store.read(type))
    }

    @Test(expected = RuntimeException::class)
    fun readingAMissingFileFails()
    {
        ListStore(ApplicationProvider.getApplicationContext()).read(type)
    }
}
