/*
 * Reads and writes MasonryNodePropertiesResponse as a JSON object with no fields. fromJson
 * consumes and discards every key of the object and returns a fresh empty instance, and toJson
 * always writes an empty object.
 */
package life.league.home.v2data.model.node

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class MasonryNodePropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryNodePropertiesResponse>() {
    /**
     * Empty options make selectName return -1 for every name, so each name/value pair is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): MasonryNodePropertiesResponse {
        // The input must be an object; beginObject throws on any other token, including a JSON
        // null.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MasonryNodePropertiesResponse()
    }

    override fun toJson(writer: JsonWriter, value: MasonryNodePropertiesResponse?): Unit =
        if (value == null) throw NullPointerException(
            """value_ was null! Wrap in .nullSafe() to write nullable values."""
        ) else {
            writer.beginObject()
            writer.endObject()
            Unit
        }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter").append('(')
            .append("MasonryNodePropertiesResponse")
            .append(')')
    }
}
