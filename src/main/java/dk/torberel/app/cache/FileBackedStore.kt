/*
 * Saves one value of type T as JSON in a single file in the app's private internal storage, and
 * loads it back, using Gson. read takes the caller's reflective Type because a generic T cannot be
 * recovered at runtime. write replaces the file's contents. Any failure in either call surfaces as
 * a RuntimeException.
 */
package dk.torberel.app.cache

import android.content.Context
import com.google.gson.Gson
import java.io.InputStreamReader
import java.lang.reflect.Type

abstract class FileBackedStore<T>(
        private val context: Context,
        private val gson: Gson,
        val filename: String)
{
    fun read(type: Type): T
    {
        try
        {

            val inputStream = context.openFileInput(filename)
            val buffersize = 1024
            val buffer = CharArray(buffersize)
            val out = StringBuilder()
            val reader = InputStreamReader(inputStream, "UTF-8")
            reader.use {
                var numRead : Int
                // read returns -1 at end of stream, which ends the loop; numRead holds each
                // chunk's character count, at most 1024.
                while (reader.read(buffer, 0, buffersize).let { numRead = it; it >= 0 } )
                    out.append(buffer, 0, numRead)
            }

            val parse = gson.fromJson<T>(out.toString(), type)
            return parse

        } catch (e: Exception) {
            throw RuntimeException("File $filename could not be read from internal storage")
        }
    }

    fun write(o: T)
    {
        try
        {
            val encData = gson.toJson(o)

            // Open a private file associated with this Context's application package for writing.
            val fos = context.openFileOutput(filename, Context.MODE_PRIVATE)
            // toByteArray defaults to UTF-8, matching the reader in read.
            fos.write(encData.toByteArray())
            fos.close()
        }
        catch (e: Exception)
        {
            throw RuntimeException("file could not be written to internal storage")
        }

    }
}
