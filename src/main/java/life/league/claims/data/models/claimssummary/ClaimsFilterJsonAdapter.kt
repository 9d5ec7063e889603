/*
 * Converts ClaimsFilter to and from a JSON object with the keys "label", "key" and "values".
 * fromJson walks the object once and stores each recognised key in a nullable local. It builds the
 * filter only after endObject, so the order of keys in the input does not matter. Each element of
 * the value list is handled by the ClaimsFilterValue adapter that Moshi supplies.
 */
package life.league.claims.data.models.claimssummary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClaimsFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClaimsFilter>() {
    /**
     * The order here sets the branch numbers in fromJson: 0 is label, 1 is key and 2 is values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "key", "values")

    /**
     * One String adapter serves both the label field and the key field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label"
    )

    private val listOfClaimsFilterValueAdapter: JsonAdapter<List<ClaimsFilterValue>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ClaimsFilterValue::class.java),
        emptySet(),
        "values"
    )

    override fun fromJson(reader: JsonReader): ClaimsFilter {
        var label: String? = null
        var key: String? = null
        var values: List<ClaimsFilterValue>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. selectName returns -1 for an unmatched
            // name and leaves it unconsumed, so that branch skips both the name and its value.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here, while a field that is
                // absent fails after the loop.
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "label", "label", reader
                )
                1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "key", "key", reader
                )
                2 -> values = listOfClaimsFilterValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "values", "values", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"label":"A","key":"k"} parses but throws here because values was never
        // set.
        return ClaimsFilter(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader),
            values = values ?: throw Util.missingProperty("values", "values", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ClaimsFilter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("values")
        listOfClaimsFilterValueAdapter.toJson(writer, value.values)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClaimsFilter)"
}
