/*
 * Moshi adapter that converts a JSON object to CustomHorizontalBarGraphWidgetResponse and back.
 * fromJson reads the fields in any order into nullable locals and then constructs the response, so
 * every field must be present and non-null. toJson writes id, type and attributes in that order.
 * Nested attributes go through an adapter looked up from the same Moshi instance.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomHorizontalBarGraphWidgetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomHorizontalBarGraphWidgetResponse>() {
    /**
     * The positions of these names give the indices 0, 1 and 2 handled in fromJson; a name not
     * listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val horizontalBarGraphAttributesAdapter: JsonAdapter<HorizontalBarGraphAttributes> = moshi.adapter(HorizontalBarGraphAttributes::class.java, emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): CustomHorizontalBarGraphWidgetResponse {

        var id: String? = null
        var type: String? = null
        var attributes: HorizontalBarGraphAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id throws unexpectedNull at once, unlike an absent id,
                // which throws missingProperty after the object ends.
                0 ->
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )

                1 ->
                    type =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )

                2 ->
                    attributes =
                        horizontalBarGraphAttributesAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("attributes", "attributes", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No parameter has a default, so the primary constructor is called directly without any
        // mask. If a key repeats, the last value read is kept.
        return CustomHorizontalBarGraphWidgetResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            attributes =
                attributes
                    ?: throw Util.missingProperty("attributes", "attributes", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CustomHorizontalBarGraphWidgetResponse?,
    ): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        beginObject()
        name("id")
        stringAdapter.toJson(writer, value_.id)
        name("type")
        stringAdapter.toJson(writer, value_.type)
        name("attributes")
        horizontalBarGraphAttributesAdapter.toJson(writer, value_.attributes)
        endObject()
    }

    /**
     * The capacity of 60 is 21 characters of prefix, 38 of the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(60) { append("GeneratedJsonAdapter(").append("CustomHorizontalBarGraphWidgetResponse").append(')') }
}
