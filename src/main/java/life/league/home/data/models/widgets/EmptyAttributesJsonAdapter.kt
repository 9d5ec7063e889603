/*
 * Maps EmptyAttributes to and from a JSON object that has no recognised keys. Reading walks the
 * whole object and discards every member before it builds an instance with no arguments. Writing
 * always emits an empty object, {}, whatever the instance holds.
 */
package life.league.home.data.models.widgets

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class EmptyAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmptyAttributes>() {
    /**
     * With no names listed, selectName returns -1 for every key, so each name and its value are
     * skipped, whatever their nesting.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): EmptyAttributes {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before returning, so the reader is left just past it for the
        // caller.
        reader.endObject()
        return EmptyAttributes(
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmptyAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length: 21 prefix characters, 15 for the type name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("EmptyAttributes").append(')') }
}
