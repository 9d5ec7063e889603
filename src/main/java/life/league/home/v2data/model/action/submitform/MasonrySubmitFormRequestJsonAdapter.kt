/*
 * Reads and writes MasonrySubmitFormRequest as a JSON object with one required key, data, whose
 * value goes through Moshi's adapter for MasonrySubmitFormData. Other keys are skipped, and if
 * data appears more than once, the last value wins.
 */
package life.league.home.v2data.model.action.submitform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MasonrySubmitFormRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonrySubmitFormRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val masonrySubmitFormDataAdapter: JsonAdapter<MasonrySubmitFormData> =
            moshi.adapter(MasonrySubmitFormData::class.java, emptySet(), "data")

    public override fun fromJson(reader: JsonReader): MasonrySubmitFormRequest {
        var data: MasonrySubmitFormData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws unexpectedNull here, while a missing key throws
                    // missingProperty after the loop, so the two cases fail with distinct errors.
                    data = masonrySubmitFormDataAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("data_", "data", reader)
                }
            }
        }
        reader.endObject()
        return MasonrySubmitFormRequest(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: MasonrySubmitFormRequest?) {
        // Writing a null request throws, so callers that need null output must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        masonrySubmitFormDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * Capacity 46 equals the length of the assembled text: 21 characters of prefix, 24 of class
     * name and the closing parenthesis.
     */
    public override fun toString(): String = buildString(46) {
                append("GeneratedJsonAdapter(").append("MasonrySubmitFormRequest")
                append(')')
            }
}
