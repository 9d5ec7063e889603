/*
 * Converts between JSON objects and MasonryDividerPropertiesResponse with Moshi. fromJson reads
 * "orientation" and "thickness" in any order and clears one mask bit per key it finds. If both
 * keys arrived it calls the constructor directly; otherwise it calls a cached reflected
 * default-arguments constructor so absent fields take their declared defaults. toJson always
 * writes both keys.
 */
package life.league.home.v2data.model.node.component.divider

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryDividerPropertiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryDividerPropertiesResponse>() {

    /**
     * selectName returns 0 for orientation and 1 for thickness, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("orientation", "thickness")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orientation")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "thickness")

    @Volatile
    private var constructorRef: Constructor<MasonryDividerPropertiesResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryDividerPropertiesResponse {
        var orientation: String? = null
        var thickness: String? = null
        // Each bit still set marks a defaulted parameter that was absent from the JSON
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    orientation = stringAdapter.fromJson(reader)
                    if (orientation == null) {
                        // An explicit JSON null for orientation throws, even though an absent key
                        // would default to an empty string.
                        throw Util.unexpectedNull("orientation", "orientation", reader)
                    }
                    // Bit 0 is orientation (first parameter); bit 1 below is thickness.
                    mask = mask and (1.inv())
                }
                1 -> {
                    thickness = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
            }
        }

        reader.endObject()

        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were present.
        return if (mask == -4) {
            MasonryDividerPropertiesResponse(
                orientation = orientation as String,
                thickness = thickness
            )
        } else {
            // Looked up once and reused by later reads that miss a key.
            val localConstructor: Constructor<MasonryDividerPropertiesResponse> =
                constructorRef ?: MasonryDividerPropertiesResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }

            // With only orientation present, mask is -3, so bit 1 stays set and thickness falls
            // back to null; with an empty object, mask stays -1 and orientation becomes an empty
            // string.
            localConstructor.newInstance(
                orientation,
                thickness,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryDividerPropertiesResponse?) {
        // Nulls must be handled by a nullSafe wrapper before reaching here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orientation")
        stringAdapter.toJson(writer, value_.orientation)
        writer.name("thickness")
        nullableStringAdapter.toJson(writer, value_.thickness)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 54 equals the appended text's length.
        return buildString(54) {
            append("GeneratedJsonAdapter(MasonryDividerPropertiesResponse)")
        }
    }
}
