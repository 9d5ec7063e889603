/*
 * Moshi adapter for the Empty type: reading discards the JSON value, and writing emits null.
 */
package life.league.networking.rest.moshiadapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import life.league.networking.callback.Empty

/**
 * Custom adapter used to parse a [Empty] custom type.
 */
class MoshiEmptyAdapter : JsonAdapter<Empty>() {

    override fun fromJson(reader: JsonReader): Empty? {
        // Consumes the whole value, whatever its shape, so the reader stays positioned for any
        // enclosing data.
        reader.skipValue()
        return Empty
    }

    override fun toJson(writer: JsonWriter, value: Empty?) {
        // Writes null whatever value is passed.
        writer.nullValue()
    }
}
