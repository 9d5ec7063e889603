/*
 * Moshi adapter for Unit that discards any incoming JSON value and always writes null.
 */
package life.league.networking.rest.moshiadapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class MoshiUnitAdapter: JsonAdapter<Unit>() {

    override fun fromJson(reader: JsonReader): Unit {
        // Skipping keeps the reader aligned even when the body holds an object or array.
        reader.skipValue()
        return Unit
    }

    override fun toJson(writer: JsonWriter, value: Unit?) {
        writer.nullValue()
    }
}
