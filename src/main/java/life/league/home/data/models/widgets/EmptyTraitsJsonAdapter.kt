/*
 * Maps EmptyTraits to and from a JSON object with no recognised keys. Reading consumes and ignores
 * each member, so any payload shape inside the object is accepted. Writing always produces an
 * empty object, {}.
 */
package life.league.home.data.models.widgets

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class EmptyTraitsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmptyTraits>() {
    /**
     * An empty option list makes selectName return -1 for every key, so the loop below only ever
     * skips.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): EmptyTraits {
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
        // Closing the object here leaves the reader positioned after it, ready for the caller's
        // next token.
        reader.endObject()
        return EmptyTraits(
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmptyTraits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length: 21 for the prefix, 11 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("EmptyTraits").append(')') }
}
