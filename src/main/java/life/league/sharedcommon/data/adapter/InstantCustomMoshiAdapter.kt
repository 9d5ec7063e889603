/*
 * Converts java.time.Instant to and from ISO-8601 instant strings for Moshi, and maps JSON null to
 * Kotlin null in both directions.
 */
package life.league.sharedcommon.data.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.Instant
import java.time.format.DateTimeFormatter

class InstantCustomMoshiAdapter : JsonAdapter<Instant>() {

    private val formatter = DateTimeFormatter.ISO_INSTANT

    override fun fromJson(reader: JsonReader): Instant? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
        } else {
            // Text not in ISO instant form, such as a timestamp with no zone, makes the parse
            // throw instead of returning null.
            Instant.from(formatter.parse(reader.nextString()))
        }
    }

    override fun toJson(writer: JsonWriter, value: Instant?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // Output is in UTC with a trailing Z.
            writer.value(formatter.format(value))
        }
    }
}
