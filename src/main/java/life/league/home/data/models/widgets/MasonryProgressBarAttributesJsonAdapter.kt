/*
 * Converts between JSON objects and MasonryProgressBarAttributes in both directions, mapping nine
 * JSON keys onto properties whose names can differ, such as image to imageUrl and action to
 * deeplinkUrl. Reading walks the object once, filling locals and clearing one mask bit for each
 * known key, and skips unknown keys. When all nine keys were read, it calls the primary
 * constructor directly. Otherwise it calls the Kotlin default-arguments constructor by reflection
 * and caches that constructor for later reads. Writing always emits all nine keys in a fixed
 * order.
 */
package life.league.home.data.models.widgets

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class MasonryProgressBarAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryProgressBarAttributes>() {

    /**
     * The position of each name is the index selectName returns, so this order must match the
     * branches in fromJson; reordering would put values into the wrong properties.
     */
    private val options = JsonReader.Options.of(
        "eyebrow",
        "heading",
        "image",
        "imageAltText",
        "currentText",
        "progress",
        "suffixText",
        "footerText",
        "action"
    )

    /**
     * One adapter serves all eight string properties, and fromJson rejects a JSON null for any of
     * them instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eyebrow")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "progress")

    /**
     * Filled by the first read that leaves a property absent and reused afterwards, so later reads
     * skip the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryProgressBarAttributes>? = null

    override fun fromJson(reader: JsonReader): MasonryProgressBarAttributes {
        // Each bit still set marks a property absent from the JSON, left to its default value.
        var presentMask = -1
        // Placeholder used when progress is missing; its bit then stays set, so the constructor
        // substitutes the class default rather than keeping 0.
        var progress = 0
        var eyebrow: String? = null
        var heading: String? = null
        var imageUrl: String? = null
        var imageContentDescription: String? = null
        var currentLabel: String? = null
        var suffixText: String? = null
        var footerText: String? = null
        var deeplinkUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value and clears an already clear bit, so the
            // result is as if the key appeared once with its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here throws, naming both the Kotlin property and the JSON key,
                    // instead of falling back to the default.
                    eyebrow = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eyebrow", "eyebrow", reader)
                    presentMask = presentMask and 1.inv()
                }

                1 -> {
                    heading = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("heading", "heading", reader)
                    presentMask = presentMask and 2.inv()
                }

                2 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageUrl", "image", reader)
                    presentMask = presentMask and 4.inv()
                }

                3 -> {
                    imageContentDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "imageContentDescription",
                            "imageAltText",
                            reader,
                        )
                    presentMask = presentMask and 8.inv()
                }

                4 -> {
                    currentLabel = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currentLabel", "currentText", reader)
                    presentMask = presentMask and 16.inv()
                }

                5 -> {
                    progress = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("progress", "progress", reader)
                    presentMask = presentMask and 32.inv()
                }

                6 -> {
                    suffixText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("suffixText", "suffixText", reader)
                    presentMask = presentMask and 64.inv()
                }

                7 -> {
                    footerText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("footerText", "footerText", reader)
                    presentMask = presentMask and 128.inv()
                }

                8 -> {
                    deeplinkUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deeplinkUrl", "action", reader)
                    presentMask = presentMask and 256.inv()
                }
            }
        }
        reader.endObject()

        // The low nine bits are all clear only when every key was read. For example, JSON with
        // just heading and progress leaves -1 and ~2 and ~32 = 0xFFFFFFDD, which fails this test.
        // The !! calls cannot fail here because each branch that clears a bit has also stored a
        // non-null value.
        if (presentMask == 0xFFFFFE00.toInt()) {
            return MasonryProgressBarAttributes(
                eyebrow = eyebrow!!,
                heading = heading!!,
                imageUrl = imageUrl!!,
                imageContentDescription = imageContentDescription!!,
                currentLabel = currentLabel!!,
                progress = progress,
                suffixText = suffixText!!,
                footerText = footerText!!,
                deeplinkUrl = deeplinkUrl!!,
            )
        }

        // The signature is the nine properties in order, then the Int mask that tells Kotlin which
        // parameters take their defaults, then the marker type.
        val constructor = constructorRef ?: MasonryProgressBarAttributes::class.java
            .getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            .also { constructorRef = it }

        // Absent properties are passed as null or 0, and the set bits in the mask make the
        // constructor replace them with defaults; the trailing null fills the marker slot.
        return constructor.newInstance(
            eyebrow,
            heading,
            imageUrl,
            imageContentDescription,
            currentLabel,
            progress,
            suffixText,
            footerText,
            deeplinkUrl,
            presentMask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, attributes: MasonryProgressBarAttributes?) {
        // Only non-null values are accepted; the message directs callers to nullSafe for nullable
        // fields.
        if (attributes == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under their JSON names rather than the property names, so output from
        // this method, read back by fromJson, yields an equal object through the
        // direct-constructor path.
        writer.beginObject()
        writer.name("eyebrow")
        stringAdapter.toJson(writer, attributes.eyebrow)
        writer.name("heading")
        stringAdapter.toJson(writer, attributes.heading)
        writer.name("image")
        stringAdapter.toJson(writer, attributes.imageUrl)
        writer.name("imageAltText")
        stringAdapter.toJson(writer, attributes.imageContentDescription)
        writer.name("currentText")
        stringAdapter.toJson(writer, attributes.currentLabel)
        writer.name("progress")
        intAdapter.toJson(writer, attributes.progress)
        writer.name("suffixText")
        stringAdapter.toJson(writer, attributes.suffixText)
        writer.name("footerText")
        stringAdapter.toJson(writer, attributes.footerText)
        writer.name("action")
        stringAdapter.toJson(writer, attributes.deeplinkUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MasonryProgressBarAttributes)"
}
