/*
 * Reads and writes IntegerComponentAnswerAttributes as a JSON object with the keys answer, unit
 * and required. Each incoming key is matched to an index through options, and each value is handed
 * to an adapter taken from the given Moshi instance. Reading fails if unit or required is missing
 * or null, while answer may be either.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntegerComponentAnswerAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IntegerComponentAnswerAttributes>() {
    /**
     * The order of these names fixes the indices 0, 1 and 2 used in fromJson, so reordering them
     * would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answer", "unit", "required")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null can reach
     * answer.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "answer")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "unit")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "required")

    override fun toString(): String = "GeneratedJsonAdapter(IntegerComponentAnswerAttributes)"

    override fun fromJson(reader: JsonReader): IntegerComponentAnswerAttributes {
        // Each local stays null until its key is read, which is how a missing key is told apart
        // after the loop.
        var answer: Int? = null
        var unit: String? = null
        var required: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null here is kept, so both {"answer":null} and a missing answer give answer =
                // null.
                0 -> answer = nullableIntAdapter.fromJson(reader)
                1 ->
                    unit =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("unit", "unit", reader)
                2 ->
                    required =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("required", "required", reader)
                -1 -> {
                    // Unknown keys are skipped by name and then by value, so the reader stays
                    // aligned. For example, {"unit":"kg","required":true,"x":1} reads as answer
                    // null, unit "kg", required true.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null for unit or required was already rejected in the loop with
        // unexpectedNull, so reaching null here means the key never appeared.
        return IntegerComponentAnswerAttributes(
            answer = answer,
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            required = required ?: throw Util.missingProperty("required", "required", reader)
        )
    }

    /**
     * A null value is rejected outright. Otherwise the three keys are written in the fixed order
     * answer, unit, required.
     */
    override fun toJson(writer: JsonWriter, value_: IntegerComponentAnswerAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        nullableIntAdapter.toJson(writer, value_.answer)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.endObject()
    }
}
