/*
 * Converts a ClaimDetailsResponse to and from a JSON object whose "data" key holds the claim
 * details and whose "meta" key holds the metadata. Each nested value is passed to an adapter that
 * the Moshi instance supplies at construction. fromJson reads keys in any order and skips unknown
 * ones, then requires both values before it builds the response. toJson writes both keys in a
 * fixed order.
 */
package life.league.claims.data.models.claimsdetail

import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.claims.data.models.claimsdetail.meta.ClaimDetailsMetaData

class ClaimDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimDetailsResponse>() {

    /**
     * selectName returns the index in this list, so 0 means "data" and 1 means "meta"; the when
     * branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val claimDetailsAdapter: JsonAdapter<ClaimDetails> =
        MoshiAdapters.createJsonAdapter(moshi, ClaimDetails::class.java, "claimDetails", "adapter(...)")

    private val claimDetailsMetaDataAdapter: JsonAdapter<ClaimDetailsMetaData> =
        MoshiAdapters.createJsonAdapter(moshi, ClaimDetailsMetaData::class.java, "claimDetailsMetaData", "adapter(...)")

    override fun fromJson(reader: JsonReader): ClaimDetailsResponse {
        var claimDetails: ClaimDetails? = null
        var claimDetailsMetaData: ClaimDetailsMetaData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null under "data" fails here and names both the property and
                // the JSON key. A repeated key overwrites the earlier value, so the last one wins.
                0 -> claimDetails = claimDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimDetails", "data", reader)
                1 -> claimDetailsMetaData = claimDetailsMetaDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claimDetailsMetaData", "meta", reader)
                -1 -> {
                    // selectName does not consume a name it fails to match, so both the name and
                    // its whole value are skipped to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after the whole object is read, so an absent key is reported as
        // missing, separately from an explicit null.
        if (claimDetails == null) throw Util.missingProperty("claimDetails", "data", reader)
        if (claimDetailsMetaData == null) throw Util.missingProperty("claimDetailsMetaData", "meta", reader)
        return ClaimDetailsResponse(claimDetails, claimDetailsMetaData)
    }

    override fun toJson(writer: JsonWriter, value_: ClaimDetailsResponse?) {
        // A null response cannot be written here; a caller that needs nullable output wraps this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        claimDetailsAdapter.toJson(writer, value_.claimDetails)
        writer.name("meta")
        claimDetailsMetaDataAdapter.toJson(writer, value_.claimDetailsMetaData)
        writer.endObject()
    }

    override fun toString(): String = StringConcatUtils.concatWithCapacity(42, "GeneratedJsonAdapter(ClaimDetailsResponse)", "toString(...)")
}
