/*
 * Reads and writes CareProvidersDataResponse by hand with Moshi's streaming reader and writer.
 * Each list element is passed to the adapter that the Moshi instance supplies for
 * CareProviderResponse. fromJson walks one JSON object, keeps only the "data" member and skips
 * every other key, and toJson emits a single "data" member.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CareProvidersDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CareProvidersDataResponse>() {
    /**
     * selectName returns index 0 for "data" from this table and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableListOfCareProviderResponseAdapter:
            JsonAdapter<List<CareProviderResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CareProviderResponse::class.java), setOf(), "data")

    override fun fromJson(reader: JsonReader): CareProvidersDataResponse {
        var data: List<CareProviderResponse>? = null
        reader.beginObject()
        while(reader.hasNext()) {
            // If "data" appears more than once, the last value overwrites earlier ones; if it
            // never appears, data stays null.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = nullableListOfCareProviderResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CareProvidersDataResponse(
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: CareProvidersDataResponse?) {
        // A null value throws here instead of being written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        // The "data" name is written every time, even when the list is null.
        writer.name("data")
        nullableListOfCareProviderResponseAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CareProvidersDataResponse").append(')')
    }
}
