/*
 * Converts MasonryCustomNodePropertiesResponse to and from a JSON object that holds one required
 * attributes string. fromJson skips every other key and fails if attributes is null or absent, and
 * toJson writes only that key.
 */
package life.league.home.v2data.model.node.component.custom

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class MasonryCustomNodePropertiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryCustomNodePropertiesResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "attributes",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "attributes")

    /**
     * The capacity of 57 is the exact length: 21 characters of GeneratedJsonAdapter(, 35 of the
     * class name and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(57) {
            append("GeneratedJsonAdapter(")
            append("MasonryCustomNodePropertiesResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): MasonryCustomNodePropertiesResponse {
        var attributes: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null fails at once with unexpectedNull. A repeated key keeps the last
                // value.
                0 -> {
                    attributes =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                }
            }
        }
        reader.endObject()
        // With no defaulted property, the primary constructor is called directly, so no mask or
        // reflection is needed. An absent key fails here with missingProperty.
        return MasonryCustomNodePropertiesResponse(
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        `value_`: MasonryCustomNodePropertiesResponse?,
    ) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        stringAdapter.toJson(writer, `value_`.attributes)
        writer.endObject()
    }
}
