/*
 * Reads and writes a RejectionDetails as a JSON object with "description" and "code" string keys.
 * One string adapter serves both fields. fromJson accepts the keys in any order and skips unknown
 * ones. It then rejects a missing key with missingProperty and an explicit null with
 * unexpectedNull, so both fields must be present and non-null. toJson writes description first,
 * then code.
 */
package life.league.claims.data.models.claimsdetail

import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RejectionDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<RejectionDetails>() {

    private val options: JsonReader.Options = JsonReader.Options.of("description", "code")

    /**
     * The "description" label passed here is used only when the adapter is created; the same
     * adapter also reads and writes code.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapters.createJsonAdapter(moshi, String::class.java, "description", "adapter(...)")

    override fun fromJson(reader: JsonReader): RejectionDetails {
        var description: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, its later value overwrites the earlier one.
                0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    // An unmatched name is not consumed by selectName, so the name and its value
                    // are both skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a missing key is reported once the whole
        // object has been read.
        if (description == null) throw Util.missingProperty("description", "description", reader)
        if (code == null) throw Util.missingProperty("code", "code", reader)
        return RejectionDetails(description, code)
    }

    override fun toJson(writer: JsonWriter, value_: RejectionDetails?) {
        // Writing a null value throws; wrap this adapter with nullSafe() to allow null output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String = StringConcatUtils.concatWithCapacity(38, "GeneratedJsonAdapter(RejectionDetails)", "toString(...)")
}
