/*
 * Converts VerticalStackBarGraphAttributes to and from JSON with Moshi. The Moshi instance
 * supplies the nested adapters once, at construction. fromJson reads object fields in any order
 * into local nullable variables, hands nested values to those adapters, and builds the data class
 * after endObject. toJson writes all four keys in a fixed order through the same adapters.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerticalStackBarGraphAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerticalStackBarGraphAttributes>() {
    /**
     * Indices 0 to 3 here are the branch numbers that selectName returns in fromJson. Reordering
     * these names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "callout", "cta",
        "heading")

    private val nullableVerticalStackBarGraphBodyResponseAdapter:
            JsonAdapter<VerticalStackBarGraphBodyResponse?> =
        moshi.adapter(VerticalStackBarGraphBodyResponse::class.java, emptySet(), "bodyResponse")

    private val nullableCalloutAttributeAdapter: JsonAdapter<CalloutAttribute?> =
        moshi.adapter(CalloutAttribute::class.java, emptySet(), "calloutAttribute")

    /**
     * This one String adapter is shared by both cta and heading.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "cta")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("VerticalStackBarGraphAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): VerticalStackBarGraphAttributes {
        var bodyResponse: VerticalStackBarGraphBodyResponse? = null
        var calloutAttribute: CalloutAttribute? = null
        var cta: String? = null
        var heading: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bodyResponse = nullableVerticalStackBarGraphBodyResponseAdapter.fromJson(reader)
                1 -> calloutAttribute = nullableCalloutAttributeAdapter.fromJson(reader)
                // A JSON null for cta or heading throws at once, while a null body or callout is
                // simply kept.
                2 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta",
                    "cta", reader)
                3 -> heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
                    "heading", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared are still null here. A missing body or callout stays null, but
        // a missing cta or heading throws missingProperty.
        return VerticalStackBarGraphAttributes(
            bodyResponse = bodyResponse,
            calloutAttribute = calloutAttribute,
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
            heading = heading ?: throw Util.missingProperty("heading", "heading", reader)
        )
    }

    /**
     * Keys are written in the fixed order body, callout, cta, heading, whatever order fromJson
     * read them in.
     */
    override fun toJson(writer: JsonWriter, value: VerticalStackBarGraphAttributes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        nullableVerticalStackBarGraphBodyResponseAdapter.toJson(writer, value.bodyResponse)
        writer.name("callout")
        nullableCalloutAttributeAdapter.toJson(writer, value.calloutAttribute)
        writer.name("cta")
        stringAdapter.toJson(writer, value.cta)
        writer.name("heading")
        stringAdapter.toJson(writer, value.heading)
        writer.endObject()
    }
}
