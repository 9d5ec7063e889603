/*
 * Converts ValueOptionResponse to and from JSON with Moshi. fromJson reads label and value by
 * index from a two-name table and skips other keys. Neither property has a default, so both must
 * be present and non-null, and the primary constructor is called directly with no mask. toJson
 * writes both properties in the same order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValueOptionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValueOptionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java, emptySet(), "label")

    /**
     * Looked up by the primitive float type because value is a non-null Float.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter<Float>(
            Float::class.javaPrimitiveType!!, emptySet(), "value")

    override fun fromJson(reader: JsonReader): ValueOptionResponse {
        var label: String? = null
        var value_: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is label and 1 is value, matching the order in options; a repeated key keeps
            // its last value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws at once; a key never seen is reported after endObject by
                // missingProperty.
                0 -> label = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("label", "label", reader)
                1 -> value_ = floatAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        // For {"label":"Low","value":1} both locals are set and the object is built; leaving out
        // "value" instead throws missingProperty for it.
        return ValueOptionResponse(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * Rejects a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ValueOptionResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            writer.name("label")
            stringAdapter.toJson(writer, value_.label)
            writer.name("value")
            floatAdapter.toJson(writer, value_.value)
            writer.endObject()
            return
        }
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ValueOptionResponse").append(')')
    }
}
