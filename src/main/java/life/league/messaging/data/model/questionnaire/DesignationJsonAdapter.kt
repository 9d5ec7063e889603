/*
 * Reads and writes Designation as a JSON object with two optional string fields, and one nullable
 * string adapter serves both of them. fromJson matches names by index against the options table,
 * and toJson writes both names in a fixed order. Neither field is required, so any object, even an
 * empty one, yields a Designation with the missing fields left null.
 */
package life.league.messaging.data.model.questionnaire

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
public class DesignationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Designation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("language", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "language")

    public override fun fromJson(reader: JsonReader): Designation {
        var language: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> language = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped along with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Designation(
            language = language,
            value = value
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Designation?) {
        // A null value is refused; writing null needs the null-safe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * A capacity of 33 is the exact length: 21 characters of prefix, 11 of the class name and one
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Designation").append(')') }
}
