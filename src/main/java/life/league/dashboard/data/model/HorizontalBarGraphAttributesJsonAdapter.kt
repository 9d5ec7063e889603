/*
 * Reads and writes HorizontalBarGraphAttributes as a JSON object with the keys body, callout, cta
 * and heading. Child adapters come from the Moshi instance once, at construction, and are reused
 * on every call. fromJson scans the object once into nullable locals and then builds the model.
 * toJson writes the four keys in a fixed order. body and callout may be null or absent, but cta
 * and heading must be present and non-null.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HorizontalBarGraphAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HorizontalBarGraphAttributes>() {
    /**
     * selectName returns a key's position in this list, so the branch numbers 0 to 3 in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "callout", "cta", "heading")
    private val nullableHorizontalBarGraphBodyResponseAdapter: JsonAdapter<HorizontalBarGraphBodyResponse?> =
        moshi.adapter(
            HorizontalBarGraphBodyResponse::class.java, emptySet(), "bodyResponse"
        )
    private val nullableCalloutAttributeAdapter: JsonAdapter<CalloutAttribute?> =
        moshi.adapter(CalloutAttribute::class.java, emptySet(), "calloutAttribute")
    /**
     * This one String adapter is used for both cta and heading.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "cta"
    )

    override fun fromJson(reader: JsonReader): HorizontalBarGraphAttributes {
        var bodyResponse: HorizontalBarGraphBodyResponse? = null
        var calloutAttribute: CalloutAttribute? = null
        var cta: String? = null
        var heading: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the key is not in options; skipping both the name and the value leaves the
            // reader at the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> bodyResponse = nullableHorizontalBarGraphBodyResponseAdapter.fromJson(reader)

                1 -> calloutAttribute = nullableCalloutAttributeAdapter.fromJson(reader)

                // An explicit JSON null for cta or heading throws at once, while a missing key is
                // only caught after the loop.
                2 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "cta", "cta", reader
                )

                3 -> heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "heading", "heading", reader
                )
            }
        }
        reader.endObject()
        // Absent keys leave their locals null: nullable fields stay null and required ones throw
        // missingProperty. A repeated key overwrites the earlier value.
        return HorizontalBarGraphAttributes(
            bodyResponse = bodyResponse,
            calloutAttribute = calloutAttribute,
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
            heading = heading ?: throw Util.missingProperty("heading", "heading", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HorizontalBarGraphAttributes?) {
        // Null is refused rather than written as JSON null; callers must wrap the adapter with
        // nullSafe for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        nullableHorizontalBarGraphBodyResponseAdapter.toJson(
            writer, value.bodyResponse
        )
        writer.name("callout")
        nullableCalloutAttributeAdapter.toJson(writer, value.calloutAttribute)
        writer.name("cta")
        stringAdapter.toJson(writer, value.cta)
        writer.name("heading")
        stringAdapter.toJson(writer, value.heading)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter").append('(').append("HorizontalBarGraphAttributes")
            .append(')')
    }
}
