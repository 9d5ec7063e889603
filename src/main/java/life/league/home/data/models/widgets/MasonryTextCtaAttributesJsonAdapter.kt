/*
 * Converts MasonryTextCtaAttributes to and from a JSON object with Moshi, using the key names from
 * the class's @Json annotations. fromJson matches each key against options and reads its value
 * with one shared String adapter. It also records in a bit mask which of the seven properties
 * appeared. When the object ends, the mask picks the plain constructor if all seven were present.
 * Otherwise it uses a cached default-filling constructor, reached by reflection, which gives
 * absent properties their empty-string defaults. toJson writes all seven keys every time.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryTextCtaAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryTextCtaAttributes>() {
    /**
     * selectName returns a name's position in this list, so this order must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "description",
            "button_text",
            "image",
            "link_url",
            "eyebrow",
            "buttonIndicator")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "title")

    /**
     * Caches the default-argument constructor, looked up on the first object with a missing key.
     * It is volatile so one thread sees a constructor stored by another; threads racing here each
     * look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryTextCtaAttributes>? = null


    override fun toString(): String = "GeneratedJsonAdapter(${"MasonryTextCtaAttributes"})"

    override fun fromJson(reader: JsonReader): MasonryTextCtaAttributes {
        var title: String? = null
        var description: String? = null
        var buttonText: String? = null
        var iconUrl: String? = null
        var deeplinkUrl: String? = null
        var eyeBrow: String? = null
        var buttonIndicator: String? = null
        // Starts with all 32 bits set, and each property read clears its own bit: bit 0 for title
        // up to bit 6 for buttonIndicator. A bit still set marks a property that is missing.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not in options are dropped with their values, so extra JSON fields do
                    // not fail parsing.
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws here rather than falling back to the default;
                    // only an absent key gets the default. A repeated key overwrites the earlier
                    // value.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title",
                            reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description",
                            reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    buttonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonText",
                            "button_text",
                            reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
                            "image",
                            reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    deeplinkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplinkUrl",
                            "link_url",
                            reader)
                    // $mask = $mask and (1 shl 4).inv()
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    eyeBrow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eyeBrow",
                            "eyebrow",
                            reader)
                    // $mask = $mask and (1 shl 5).inv()
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    buttonIndicator =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonIndicator",
                                "buttonIndicator",
                                reader)
                    // $mask = $mask and (1 shl 6).inv()
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // With all seven bits cleared the mask is 0xffffff80 and every local holds a non-null
        // string, so the !! below cannot fail.
        if (mask == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MasonryTextCtaAttributes(title = title!!,
                    description = description!!,
                    buttonText = buttonText!!,
                    iconUrl = iconUrl!!,
                    deeplinkUrl = deeplinkUrl!!,
                    eyeBrow = eyeBrow!!,
                    buttonIndicator = buttonIndicator!!)
        } else {
            // Reflectively invoke constructor with default args support
            val localConstructorRef = this.constructorRef
                ?: (MasonryTextCtaAttributes::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
                    )
            // The mask tells the constructor which arguments to replace with defaults. For
            // example, if only title and link_url are present, bits 0 and 4 are cleared, giving
            // 0xffffffee: title and deeplinkUrl keep the read values and the five nulls become
            // empty strings. The final null fills the marker parameter.
            return localConstructorRef.newInstance(title,
                description,
                buttonText,
                iconUrl,
                deeplinkUrl,
                eyeBrow,
                buttonIndicator,
                mask,
                null)
        }
    }

    /**
     * Writes a value as a full object with all seven keys, empty strings included, under the same
     * names fromJson reads, so the output parses back to an equal object. A null value throws.
     */
    override fun toJson(writer: JsonWriter, value: MasonryTextCtaAttributes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("button_text")
        stringAdapter.toJson(writer, value.buttonText)
        writer.name("image")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("link_url")
        stringAdapter.toJson(writer, value.deeplinkUrl)
        writer.name("eyebrow")
        stringAdapter.toJson(writer, value.eyeBrow)
        writer.name("buttonIndicator")
        stringAdapter.toJson(writer, value.buttonIndicator)
        writer.endObject()
    }
}
