/*
 * Maps EmptyWidgetModel to and from a JSON object with no recognised keys. Reading drains every
 * member of the object and returns a new instance without arguments. Writing ignores the
 * instance's contents and emits {}.
 */
package life.league.home.data.models.widgets

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class EmptyWidgetModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmptyWidgetModel>() {
    /**
     * No names are registered, so selectName yields -1 for every key and every member falls into
     * the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): EmptyWidgetModel {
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
        // Ending the object consumes its closing brace, so whatever follows in the stream stays
        // readable by the caller.
        reader.endObject()
        return EmptyWidgetModel(
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmptyWidgetModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length: 21 for the prefix, 16 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("EmptyWidgetModel").append(')') }
}
