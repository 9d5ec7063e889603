/*
 * Converts ClaimsMeta to and from a JSON object with a single "filters" array. Each element is
 * passed to the ClaimsFilter adapter that Moshi resolves. Any other keys are skipped. The array
 * must be present and non-null, or fromJson throws.
 */
package life.league.claims.data.models.claimssummary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClaimsMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimsMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("filters")

    /**
     * This adapter is resolved once per adapter instance and reused for every read and write.
     */
    private val listOfClaimsFilterAdapter: JsonAdapter<List<ClaimsFilter>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ClaimsFilter::class.java),
        emptySet(),
        "filters"
    )

    override fun fromJson(reader: JsonReader): ClaimsMeta {
        var filters: List<ClaimsFilter>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty filter list.
                0 -> filters = listOfClaimsFilterAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "filters", "filters", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} throws here, because filters was never assigned.
        return ClaimsMeta(
            filters = filters ?: throw Util.missingProperty("filters", "filters", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ClaimsMeta?) {
        // Writing null is refused here; a caller that needs null output wraps this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filters")
        listOfClaimsFilterAdapter.toJson(writer, value.filters)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClaimsMeta)"
}
