package life.league.carehome.data.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes LandingUrlsResponse, whose JSON nests a LandingUrlsData object under "data".
 * This adapter handles only the outer object and hands the inner value to the adapter that Moshi
 * supplies for LandingUrlsData. For example, {"data":{"url":"u"}} becomes
 * LandingUrlsResponse(LandingUrlsData("u")).
 */
public class LandingUrlsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LandingUrlsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The nested adapter is looked up from Moshi once, when this adapter is built.
     */
    private val landingUrlsDataAdapter: JsonAdapter<LandingUrlsData> =
        moshi.adapter(LandingUrlsData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): LandingUrlsResponse {
        reader.beginObject()
        var data_: LandingUrlsData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The inner adapter consumes the whole nested object, and an explicit null for
                // "data" throws here.
                0 -> data_ = landingUrlsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys other than "data", together with their values, are skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the response has no "data" key, for example {"meta":{}}, this throws.
        return LandingUrlsResponse(
            data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * A null response is refused here, and the nullSafe wrapper handles nullable use.
     */
    override fun toJson(writer: JsonWriter, value_: LandingUrlsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        landingUrlsDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("LandingUrlsResponse").append(')')
    }
}
