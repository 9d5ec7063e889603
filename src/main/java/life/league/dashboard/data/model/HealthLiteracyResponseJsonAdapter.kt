/*
 * Reads and writes HealthLiteracyResponse as Moshi JSON, handing the object under the "data" key
 * to the adapter Moshi supplies for HealthLiteracyAttributesResponse. fromJson walks the object's
 * keys once and keeps the last "data" value it sees. It skips every other key, then throws if
 * "data" never appeared. toJson writes the single "data" key back.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HealthLiteracyResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthLiteracyResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val healthLiteracyAttributesResponseAdapter: JsonAdapter<HealthLiteracyAttributesResponse> =
        moshi.adapter(HealthLiteracyAttributesResponse::class.java, emptySet(), "healthLiteracy")

    override fun fromJson(reader: JsonReader): HealthLiteracyResponse {
        var healthLiteracy: HealthLiteracyAttributesResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under "data" throws here instead of being stored, so the property is
                // never null even when the key is present.
                0 -> healthLiteracy = healthLiteracyAttributesResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("healthLiteracy", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "data" key reaches this point with the variable still null and throws, naming
        // both the property and its JSON key.
        return HealthLiteracyResponse(
            healthLiteracy = healthLiteracy ?: throw Util.missingProperty("healthLiteracy", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HealthLiteracyResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        healthLiteracyAttributesResponseAdapter.toJson(writer, value_.healthLiteracy)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HealthLiteracyResponse)"
}
