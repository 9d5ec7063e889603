/*
 * Moshi adapter that reads and writes DecimalComponentAnswerAttributes as a flat JSON object.
 * fromJson walks the object once, storing each known key in a nullable local and skipping unknown
 * ones, then builds the value; a missing or null unit or required is rejected, while answer may
 * stay null. toJson writes answer, unit and required in that order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DecimalComponentAnswerAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DecimalComponentAnswerAttributes>() {
    /**
     * Key order here fixes the indexes matched in fromJson: 0 answer, 1 unit, 2 required.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answer", "unit", "required")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "answer")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "unit")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "required")

    override fun fromJson(reader: JsonReader): DecimalComponentAnswerAttributes {
        var answer: Float? = null
        var unit: String? = null
        var required: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null or a missing answer key is allowed and leaves answer null.
                0 -> answer = nullableFloatAdapter.fromJson(reader)

                1 -> unit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unit", "unit", reader)

                2 -> required = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("required", "required", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched key and skipValue
                    // consumes its whole value, nested objects included, so the loop stays aligned
                    // on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared fail here with missingProperty, checked in order; an object
        // holding only answer fails on unit first.
        return DecimalComponentAnswerAttributes(
            answer = answer,
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            required = required ?: throw Util.missingProperty("required", "required", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DecimalComponentAnswerAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        nullableFloatAdapter.toJson(writer, value_.answer)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("DecimalComponentAnswerAttributes").append(')')
    }
}
