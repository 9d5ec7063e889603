/*
 * Converts a JSON object with a single "data" key to and from a CareTeamResponse, passing the
 * nested body to a CareTeamResponseBody adapter that is obtained from Moshi once, at construction.
 * Reading scans every name, keeps the last "data" value and skips any other key. Writing emits
 * exactly one "data" field.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CareTeamResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CareTeamResponse>() {

    object JSON {
        const val data_ = "data_"
        const val data = "data"
    }

    /**
     * selectName returns 0 for "data" and -1 for any other name, which matches the two branches of
     * the when below.
     */
    private val options = JsonReader.Options.of(JSON.data)

    private val careTeamResponseBodyAdapter: JsonAdapter<CareTeamResponseBody> =
        moshi.adapter(CareTeamResponseBody::class.java, emptySet(), JSON.data)

    override fun fromJson(reader: JsonReader): CareTeamResponse {
        reader.beginObject()
        var data__: CareTeamResponseBody? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for data is rejected here instead of being stored, and a
                    // repeated data key overwrites the earlier value.
                    data__ = careTeamResponseBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        JSON.data_, JSON.data, reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // If the object had no data key at all, this throws a missing-property error that reports
        // data_ as the property and data as its JSON name.
        return CareTeamResponse(
            data = data__ ?: throw Util.missingProperty(JSON.data_, JSON.data, reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CareTeamResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(JSON.data)
        careTeamResponseBodyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CareTeamResponse)"
}
