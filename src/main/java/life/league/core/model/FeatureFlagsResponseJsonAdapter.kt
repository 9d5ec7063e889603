/*
 * Converts FeatureFlagsResponse to and from a JSON object with a single "user_flags" key holding a
 * string-to-boolean map. fromJson reads keys in any order and skips unknown ones. The flag map is
 * required: an explicit null throws unexpectedNull, and a missing key throws missingProperty,
 * because the property has no default. toJson always writes the one key.
 */
package life.league.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeatureFlagsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureFlagsResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("user_flags")

    /**
     * The boxed Boolean type is used because map values cannot be primitives.
     */
    private val mapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> =
        moshi.adapter<Map<String, Boolean>>(Types.newParameterizedType(Map::class.java, String::class.java, Boolean::class.javaObjectType), emptySet(), "featureFlags")

    override fun fromJson(reader: JsonReader): FeatureFlagsResponse {
        var featureFlags: Map<String, Boolean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "user_flags" appears twice, the later value replaces the earlier one.
                0 -> featureFlags = mapOfStringBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featureFlags", "user_flags", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeatureFlagsResponse(
            featureFlags = featureFlags ?: throw Util.missingProperty("featureFlags", "user_flags", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: FeatureFlagsResponse?) {
        // Null values are rejected, so a nullable response needs the adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() " + "to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_flags")
        mapOfStringBooleanAdapter.toJson(writer, value.featureFlags)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("FeatureFlagsResponse").append(')') }
}
