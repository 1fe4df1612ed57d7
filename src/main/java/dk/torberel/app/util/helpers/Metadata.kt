package dk.torberel.app.util.helpers

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import dk.torberel.app.domain.models.message.Message
import dk.torberel.app.domain.models.protocol.Metadata

/** The items of a list reply that came as a page, with the paging metadata sent beside them. */
class MetadataList<T>(items: Collection<T>, val metadata: Metadata?) : ArrayList<T>(items)

/**
 * Reads a list reply sent as a page, {"data": [...], "metadata": {"total": n}}, into a MetadataList;
 * a plain array reads as before, and a list is written as a plain array.
 */
class PageAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (!List::class.java.isAssignableFrom(type.rawType)) return null
        val list = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) = list.write(out, value)

            @Suppress("UNCHECKED_CAST")
            override fun read(reader: JsonReader): T {
                if (reader.peek() != JsonToken.BEGIN_OBJECT) return list.read(reader)
                val page = JsonParser.parseReader(reader).asJsonObject
                return MetadataList(list.fromJsonTree(page.get("data")) as List<Any?>, gson.fromJson(page.get("metadata"), Metadata::class.java)) as T
            }
        }
    }
}

/** The paging metadata (total on the server) that came with a page of messages; null when none came. */
fun getMetadata(messages: List<Message>): Metadata? = (messages as? MetadataList<*>)?.metadata
