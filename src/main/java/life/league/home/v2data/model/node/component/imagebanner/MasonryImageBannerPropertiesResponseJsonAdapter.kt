/*
 * Converts MasonryImageBannerPropertiesResponse to and from JSON with Moshi. fromJson matches each
 * key to its position in options and hands its value to the string or nullable-int adapter. It
 * also records in a bit mask which fields were present. When all four were read, it calls the
 * constructor directly. Otherwise it looks up the defaults constructor by reflection once, caches
 * it in constructorRef, and passes it the mask. toJson always writes all four keys in one fixed
 * order.
 */
package life.league.home.v2data.model.node.component.imagebanner

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class MasonryImageBannerPropertiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryImageBannerPropertiesResponse>() {
    /**
     * Order matters: selectName returns the index into this list, and the when branches in
     * fromJson use that index as 0 to 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("image", "imageAltText", "imageHeight", "imageAlignment")

    /**
     * One String adapter serves image, imageAltText and imageAlignment, and fromJson rejects a
     * JSON null from any of them.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    /**
     * The boxed Integer type lets a JSON null reach imageHeight without error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "imageHeight")

    /**
     * Volatile makes a constructor found on one thread visible to others; a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef:
        Constructor<MasonryImageBannerPropertiesResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryImageBannerPropertiesResponse {
        var ref = constructorRef
        var imageUrl: String? = null
        var contentDescription: String? = null
        var imageHeight: Int? = null
        var imageAlignment: String? = null
        // Every bit starts set, and reading a field clears its bit (1, 2, 4 or 8). Any bit still
        // set tells the defaults constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "image", reader)
                    }
                    mask = mask and 1.inv()
                }

                1 -> {
                    contentDescription = stringAdapter.fromJson(reader)
                    if (contentDescription == null) {
                        throw Util.unexpectedNull(
                            "contentDescription", "imageAltText", reader
                        )
                    }
                    mask = mask and 2.inv()
                }

                2 -> {
                    // A null height is allowed. Its bit is still cleared, so an explicit null is
                    // passed through rather than treated as missing.
                    imageHeight = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    imageAlignment = stringAdapter.fromJson(reader)
                    if (imageAlignment == null) {
                        throw Util.unexpectedNull(
                            "imageAlignment", "imageAlignment", reader
                        )
                    }
                    mask = mask and 8.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 has every bit set except the low four, so it means all four fields were read. For
        // example, JSON with only image and imageAltText leaves mask = -1 & ~1 & ~2 = -4, which
        // takes the reflective path.
        if (mask == -16) {
            // All parameters with defaults are set, invoke the constructor directly
            val localImageUrl = imageUrl!!
            val localContentDescription = contentDescription!!
            val localImageAlignment = imageAlignment!!
            return MasonryImageBannerPropertiesResponse(
                localImageUrl,
                localContentDescription,
                imageHeight,
                localImageAlignment,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = ref ?: {
                // These are the synthetic constructor's parameters: the four field types, the int
                // mask and the marker class.
                val constructorParams = arrayOf<Class<*>?>(
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                MasonryImageBannerPropertiesResponse::class.java.getDeclaredConstructor(
                    *constructorParams
                )
            }().also { constructorRef = it }
            // Fields still null here are replaced inside the constructor by their defaults, since
            // their mask bits remain set. The final null fills the marker parameter.
            return localConstructor.newInstance(
                imageUrl,
                contentDescription,
                imageHeight,
                imageAlignment,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: MasonryImageBannerPropertiesResponse?,
    ) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("imageAltText")
        stringAdapter.toJson(writer, value.contentDescription)
        writer.name("imageHeight")
        nullableIntAdapter.toJson(writer, value.imageHeight)
        writer.name("imageAlignment")
        stringAdapter.toJson(writer, value.imageAlignment)
        writer.endObject()
    }

    /**
     * Names the adapter and its target type in debug output.
     */
    override fun toString(): String =
        buildString(58) {
            append("GeneratedJsonAdapter(")
            append("MasonryImageBannerPropertiesResponse")
            append(')')
        }
}
