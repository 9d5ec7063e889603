/*
 * Converts MasonryFormValidationRulesResponse to and from JSON by hand, matching the four wire
 * names by their position in options. fromJson accepts fields in any order, skips unknown names
 * and records in a bit mask which fields appeared. toJson always writes all four names, including
 * null values. The reflective defaults constructor is looked up on first need and cached for later
 * reads.
 */
package life.league.home.v2data.model.node.shared

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryFormValidationRulesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryFormValidationRulesResponse>() {
    /**
     * Set the first time a read lacks some field; later such reads reuse it instead of looking it
     * up again.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryFormValidationRulesResponse>? = null

    /**
     * selectName returns an index into this list, so the when branches 0 to 3 depend on this exact
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("validationType", "payload", "statusMessage", "statusType")

    /**
     * One adapter is shared by the three string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "value")

    override fun fromJson(reader: JsonReader): MasonryFormValidationRulesResponse {
        var type: String? = null
        var value: Map<String, Any?>? = null
        var statusMessage: String? = null
        var statusType: String? = null
        // Each set bit marks a property that was not present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit records that the name appeared, even when its value was
                    // JSON null.
                    mask = mask and 1.inv()
                }
                1 -> {
                    value = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    statusMessage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    statusType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2, 4 and 8 from -1 gives -16, meaning every field appeared; if only
        // validationType and payload appear, mask ends as -4 and the defaults path runs instead.
        if (mask == -16) {
            return MasonryFormValidationRulesResponse(
                type = type,
                value = value,
                statusMessage = statusMessage,
                statusType = statusType,
            )
        }
        // Missing properties fall back to their defaults through the synthetic defaults constructor
        val constructor = constructorRef
            ?: MasonryFormValidationRulesResponse::class.java.getDeclaredConstructor(
                String::class.java,
                Map::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Bits still set in mask tell the defaults constructor which arguments to replace with
        // their declared defaults; the trailing null fills the marker parameter.
        return constructor.newInstance(type, value, statusMessage, statusType, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: MasonryFormValidationRulesResponse?) {
        // A null top-level value is rejected, while null fields inside are still written as JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validationType")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("payload")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.value)
        writer.name("statusMessage")
        nullableStringAdapter.toJson(writer, value_.statusMessage)
        writer.name("statusType")
        nullableStringAdapter.toJson(writer, value_.statusType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MasonryFormValidationRulesResponse)"
}
