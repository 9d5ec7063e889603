/*
 * Reads and writes a HorizontalBarGraphItemResponse as a JSON object with the keys
 * "timeframelabel" and "value", both of which must be present and non-null. fromJson walks the
 * object once and matches each key against a fixed option table. It hands each value to a String
 * or primitive float adapter taken from the Moshi instance, and builds the response only after
 * endObject. toJson writes the same two keys in the same order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HorizontalBarGraphItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HorizontalBarGraphItemResponse>() {

    /**
     * selectName returns indices in this order: 0 for "timeframelabel" and 1 for "value". Matching
     * is case-sensitive, so a key spelled "timeFrameLabel" gets -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeframelabel", "value")

    private val nullableStringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "timeFrameLabel"
    )

    private val nullableFloatAdapter = moshi.adapter<Float>(
        Float::class.javaPrimitiveType!!,
        emptySet(),
        "value"
    )

    override fun fromJson(reader: JsonReader): HorizontalBarGraphItemResponse {
        var timeframelabel: String? = null
        var value_: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> timeframelabel = nullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "timeFrameLabel",
                        "timeframelabel",
                        reader
                    )
                1 -> value_ = nullableFloatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty here. An
        // explicit JSON null has already thrown unexpectedNull inside the loop.
        return HorizontalBarGraphItemResponse(
            timeFrameLabel = timeframelabel
                ?: throw Util.missingProperty(
                    "timeFrameLabel",
                    "timeframelabel",
                    reader
                ),
            value = value_
                ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HorizontalBarGraphItemResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("timeframelabel")
        nullableStringAdapter.toJson(writer, value_.timeFrameLabel)
        writer.name("value")
        nullableFloatAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(52) {
            append("GeneratedJsonAdapter(").append("HorizontalBarGraphItemResponse").append(')')
        }
}
