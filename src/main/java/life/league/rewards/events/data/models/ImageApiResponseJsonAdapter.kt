/*
 * Reads and writes ImageApiResponse as a JSON object. Reading makes one pass over the keys and
 * holds the values in locals. The required fields are checked and the instance is built only after
 * the object closes. Writing emits the same three keys in a fixed order, using one shared String
 * adapter.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageApiResponse>() {
    /**
     * selectName returns an index into this list, so the cases 0, 1 and 2 below depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("large", "medium", "small")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "large"
    )

    override fun fromJson(reader: JsonReader): ImageApiResponse {
        var large: String? = null
        var medium: String? = null
        var small: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null fails here at once. An absent key fails later, at
            // construction: {"large":"a","medium":"b"} parses but throws for small.
            when (reader.selectName(options)) {
                0 -> large = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("large", "large", reader)

                1 -> medium = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("medium", "medium", reader)

                2 -> small = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("small", "small", reader)

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra payload fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageApiResponse(
            large = large ?: throw Util.missingProperty("large", "large", reader),
            medium = medium ?: throw Util.missingProperty("medium", "medium", reader),
            small = small ?: throw Util.missingProperty("small", "small", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null; wrap the adapter with nullSafe() to allow
     * it.
     */
    override fun toJson(writer: JsonWriter, value_: ImageApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("large")
        stringAdapter.toJson(writer, value_.large)
        writer.name("medium")
        stringAdapter.toJson(writer, value_.medium)
        writer.name("small")
        stringAdapter.toJson(writer, value_.small)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageApiResponse)"
}
