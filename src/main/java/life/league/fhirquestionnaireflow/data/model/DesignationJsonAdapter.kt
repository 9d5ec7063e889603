/*
 * Reads and writes Designation as a JSON object with two optional string keys, language and value,
 * and one nullable string adapter handles both. fromJson accepts missing, null or unknown keys, so
 * an empty object {} yields a Designation with both fields null. toJson always emits both keys in
 * the same order.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated Moshi Adapter for the `Designation` data class.
 */
class DesignationJsonAdapter(moshi: Moshi) : JsonAdapter<Designation>() {

    /**
     * selectName returns 0 for language and 1 for value, matching the branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "language", "value"
    )

    /**
     * Although it is looked up under the name language, this adapter also serves the value field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "language"
    )

    override fun fromJson(reader: JsonReader): Designation {
        var language: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> language = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skip unknown names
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

    override fun toJson(writer: JsonWriter, designation: Designation?) {
        // Refuses a null Designation instead of writing JSON null.
        if (designation == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("language")
        nullableStringAdapter.toJson(writer, designation.language)

        writer.name("value")
        nullableStringAdapter.toJson(writer, designation.value)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Designation)"
}
