/*
 * Maps MasonryNodeResponse to and from JSON while carrying no data. Any object is accepted with
 * all of its keys skipped, the result is always a new empty MasonryNodeResponse, and writing
 * produces an empty object.
 */
package life.league.home.v2data.model.node

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class MasonryNodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryNodeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): MasonryNodeResponse {
        reader.beginObject()
        while (reader.hasNext()) {
            // With no names in the options every key matches -1, and nested values are skipped
            // whole by skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MasonryNodeResponse()
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: MasonryNodeResponse?): Unit = if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
        writer.beginObject()
        writer.endObject()
        Unit
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter").append('(').append("MasonryNodeResponse").append(')')
    }
}
