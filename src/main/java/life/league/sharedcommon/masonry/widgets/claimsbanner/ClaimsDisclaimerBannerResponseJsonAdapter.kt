/*
 * Converts ClaimsDisclaimerBannerResponse to and from JSON with Moshi. Reading walks the object's
 * keys and passes the value of "data" to a list adapter obtained from the given Moshi instance.
 * Any other key is skipped. Writing emits an object with the single "data" field through the same
 * list adapter.
 */
package life.league.sharedcommon.masonry.widgets.claimsbanner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClaimsDisclaimerBannerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClaimsDisclaimerBannerResponse>() {
    /**
     * Encodes the names once, so that selectName returns 0 for "data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The list adapter has no qualifier annotations. The "data" argument names the property in
     * Moshi's error messages.
     */
    private val listOfBannerDataAdapter: JsonAdapter<List<BannerData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BannerData::class.java),
            setOf(), "data")

    override fun fromJson(reader: JsonReader): ClaimsDisclaimerBannerResponse {
        var data_: List<BannerData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "data" throws at once instead of being stored. If "data"
                    // appears twice, the last value wins.
                    data_ = listOfBannerDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // unknown name, skip it
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the "data" key never appeared, data_ is still null and missingProperty is thrown.
        return ClaimsDisclaimerBannerResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClaimsDisclaimerBannerResponse?) {
        // A null response is rejected. It has to go through a nullSafe() wrapper to be written as
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfBannerDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClaimsDisclaimerBannerResponse)"
}
