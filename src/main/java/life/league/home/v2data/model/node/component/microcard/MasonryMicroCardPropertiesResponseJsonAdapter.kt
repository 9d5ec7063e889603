/*
 * Converts MasonryMicroCardPropertiesResponse to and from a JSON object keyed heading, body,
 * image, imageAltText and actionIndicator. Reading fills five locals and a bitmask. When every key
 * was seen, the primary constructor is called. Otherwise the class's default-arguments constructor
 * is called; it is found by reflection, cached in constructorRef, and fills each absent field with
 * its empty-string default. Writing emits all five keys in a fixed order.
 */
package life.league.home.v2data.model.node.component.microcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [MasonryMicroCardPropertiesResponse]
 */
class MasonryMicroCardPropertiesResponseJsonAdapter : JsonAdapter<MasonryMicroCardPropertiesResponse> {

    // Shared options
    private val options =
        JsonReader.Options.of("heading", "body", "image", "imageAltText", "actionIndicator")

    // Adapters
    private val stringAdapter: JsonAdapter<String>

    // Cached synthetic constructor that applies default values
    @Volatile
    private var constructorRef: Constructor<MasonryMicroCardPropertiesResponse>? = null

    /**
     * A single String adapter from the given Moshi serves all five fields, since every property is
     * a non-null String.
     */
    constructor(moshi: Moshi) {
        stringAdapter =
            moshi.adapter(String::class.java, emptySet(), "title")
    }

    override fun fromJson(reader: JsonReader): MasonryMicroCardPropertiesResponse {
        // Arguments object for constructor
        var localTitle: String? = null
        var localDescription: String? = null
        var localImageUrl: String? = null
        var localImageContentDescription: String? = null
        var localTrailingIndicator: String? = null

        // All bits start set, and reading key i clears bit 1 shl i. Any of the low five bits still
        // set later marks a parameter that needs its default.
        var bitmask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, in the order heading, body, image,
            // imageAltText, actionIndicator, or -1 for any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both skips are needed so the reader moves past the unknown key and its whole
                    // value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws instead of falling back to the default, and a
                    // repeated key overwrites the earlier value.
                    localTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "heading", reader)
                    bitmask0 = bitmask0 and 1.inv()
                }

                1 -> {
                    localDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "body", reader)
                    bitmask0 = bitmask0 and 2.inv()
                }

                2 -> {
                    localImageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageUrl", "image", reader)
                    bitmask0 = bitmask0 and 4.inv()
                }

                3 -> {
                    localImageContentDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageContentDescription", "imageAltText", reader)
                    bitmask0 = bitmask0 and 8.inv()
                }

                4 -> {
                    localTrailingIndicator = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("trailingIndicator", "actionIndicator", reader)
                    bitmask0 = bitmask0 and 16.inv()
                }
            }
        }

        // Worked case: if only heading and body arrive, bitmask0 is -1 and not 1 and not 2, which
        // is -4, so the default-constructor path runs. With all five keys, it ends at -32.
        reader.endObject()

        // All fields were present, so the primary constructor can be used directly
        if (bitmask0 == -32) {
            // These casts cannot fail, because a bit is cleared only right after its local
            // receives a non-null string.
            return MasonryMicroCardPropertiesResponse(
                title = localTitle as String,
                description = localDescription as String,
                imageUrl = localImageUrl as String,
                imageContentDescription = localImageContentDescription as String,
                trailingIndicator = localTrailingIndicator as String
            )
        }

        // Some fields are missing: use the synthetic default-arguments constructor with the bitmask
        val localConstructor: Constructor<MasonryMicroCardPropertiesResponse> = this.constructorRef
            ?: MasonryMicroCardPropertiesResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The absent locals are passed as null and replaced by defaults wherever a bit is still
        // set. The trailing null fills the synthetic constructor's marker slot.
        return localConstructor.newInstance(
            localTitle,
            localDescription,
            localImageUrl,
            localImageContentDescription,
            localTrailingIndicator,
            bitmask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MasonryMicroCardPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five keys are written even when empty, so reading this output back with fromJson
        // takes the primary-constructor path.
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value_.title)

        writer.name("body")
        stringAdapter.toJson(writer, value_.description)

        writer.name("image")
        stringAdapter.toJson(writer, value_.imageUrl)

        writer.name("imageAltText")
        stringAdapter.toJson(writer, value_.imageContentDescription)

        writer.name("actionIndicator")
        stringAdapter.toJson(writer, value_.trailingIndicator)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(MasonryMicroCardPropertiesResponse)"
}
