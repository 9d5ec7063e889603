/*
 * Converts MasonryHeroBannerAttributes to and from a flat JSON object of eight string fields,
 * using one shared String adapter for all of them. fromJson matches each key against options by
 * position, stores the value in a local and clears that key's bit in mask0; unknown keys are
 * skipped. After the object closes, the mask decides the constructor. If all eight keys arrived,
 * the primary constructor runs. Otherwise the reflectively cached defaults constructor runs and
 * fills empty-string defaults for any bit still set. toJson writes every field back under its JSON
 * name, so output always carries all eight keys.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryHeroBannerAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryHeroBannerAttributes>() {
    /**
     * The position of each name here is the index selectName returns and the bit that index
     * clears, so reordering this list must be matched in the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("heading", "body", "eyebrow", "buttonLabel", "buttonAction", "image", "imageAltText", "icon")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "heading")

    @Volatile
    private var constructorRef: Constructor<MasonryHeroBannerAttributes>? = null

    override fun fromJson(reader: JsonReader): MasonryHeroBannerAttributes {
        var heading: String? = null
        var body: String? = null
        var eyebrow: String? = null
        var buttonText: String? = null
        var deeplinkUrl: String? = null
        var imageUrl: String? = null
        var imageContentDescription: String? = null
        var icon: String? = null
        // Bits 0 to 7 map to heading through icon in declaration order; a set bit means that value
        // was not read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws instead of using the empty default; a repeated key
                    // overwrites the earlier value and clears the same bit again.
                    heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    eyebrow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eyebrow", "eyebrow", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // The error names both the Kotlin property and the JSON key, which differ for
                    // this field.
                    buttonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonText", "buttonLabel", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    deeplinkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplinkUrl", "buttonAction", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    imageContentDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageContentDescription", "imageAltText", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with only heading and icon present, mask0 is 0xffffffff with bits 0 and 7
        // cleared, giving 0xffffff7e. That differs from 0xffffff00, so the defaults constructor
        // runs and sets the other six fields to empty strings.
        return if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            MasonryHeroBannerAttributes(
                heading = heading as String,
                body = body as String,
                eyebrow = eyebrow as String,
                buttonText = buttonText as String,
                deeplinkUrl = deeplinkUrl as String,
                imageUrl = imageUrl as String,
                imageContentDescription = imageContentDescription as String,
                icon = icon as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MasonryHeroBannerAttributes> = this.constructorRef ?:
                MasonryHeroBannerAttributes::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter; unread locals are null and get replaced by defaults because their
            // bits remain set.
            localConstructor.newInstance(
                heading,
                body,
                eyebrow,
                buttonText,
                deeplinkUrl,
                imageUrl,
                imageContentDescription,
                icon,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryHeroBannerAttributes?) {
        // A null value is rejected; callers needing nullable output wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("eyebrow")
        stringAdapter.toJson(writer, value_.eyebrow)
        writer.name("buttonLabel")
        stringAdapter.toJson(writer, value_.buttonText)
        writer.name("buttonAction")
        stringAdapter.toJson(writer, value_.deeplinkUrl)
        writer.name("image")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("imageAltText")
        stringAdapter.toJson(writer, value_.imageContentDescription)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MasonryHeroBannerAttributes)"
}
