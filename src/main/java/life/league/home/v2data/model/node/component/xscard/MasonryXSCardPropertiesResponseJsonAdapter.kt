/*
 * Converts MasonryXSCardPropertiesResponse to and from JSON objects with seven string keys.
 * fromJson reads the object once, matching each name against options by index. It stores the value
 * in a local and clears one bit of mask0 for each key read. The final mask picks either the plain
 * constructor or Kotlin's default-argument constructor, which is looked up once and cached in
 * constructorRef. toJson writes all seven keys in a fixed order through the same string adapter.
 */
package life.league.home.v2data.model.node.component.xscard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryXSCardPropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryXSCardPropertiesResponse>() {
    /**
     * Order matters: each name's position is the index selectName returns, the when branch that
     * handles it, and the mask bit that branch clears (heading is bit 0, backgroundColor bit 6).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading",
        "body", "image", "imageAltText", "imageAlignment", "actionIndicator", "backgroundColor")

    /**
     * One String adapter is shared by all seven fields, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Volatile so that a constructor stored by one thread is seen by others; two threads arriving
     * first may both look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryXSCardPropertiesResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryXSCardPropertiesResponse {
        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var imageContentDescription: String? = null
        var imageAlignment: String? = null
        var cardClickIndicator: String? = null
        var backgroundColorHex: String? = null
        // Starts with all bits set; a set bit among the low seven means that parameter was not
        // seen and should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching options entry, or -1 for a name not in
            // the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = stringAdapter.fromJson(reader)

                    // An explicit JSON null throws even though the property has a default; only an
                    // absent key falls back to the default.
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title", "heading", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    description = stringAdapter.fromJson(reader)

                    if (description == null) {
                        throw Util.unexpectedNull(
                            "description", "body", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    imageUrl = stringAdapter.fromJson(reader)

                    if (imageUrl == null) {
                        throw Util.unexpectedNull(
                            "imageUrl", "image", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    imageContentDescription = stringAdapter.fromJson(reader)

                    if (imageContentDescription == null) {
                        throw Util.unexpectedNull(
                            "imageContentDescription", "imageAltText", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    imageAlignment = stringAdapter.fromJson(reader)

                    if (imageAlignment == null) {
                        throw Util.unexpectedNull(
                            "imageAlignment", "imageAlignment", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    cardClickIndicator = stringAdapter.fromJson(reader)

                    if (cardClickIndicator == null) {
                        throw Util.unexpectedNull(
                            "cardClickIndicator", "actionIndicator", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    backgroundColorHex = stringAdapter.fromJson(reader)

                    if (backgroundColorHex == null) {
                        throw Util.unexpectedNull(
                            "backgroundColorHex", "backgroundColor", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Seeing all seven keys leaves only bits 7 to 31 set, which is 0xffffff80, so every local
        // is non-null. Example: a payload with only heading and body clears bits 0 and 1, giving
        // 0xfffffffc, and takes the else branch.
        return if (mask0 ==
            0xffffff80.toInt()
        ) {

            @Suppress("UNCHECKED_CAST")

            MasonryXSCardPropertiesResponse(
                title!!,
                description!!,
                imageUrl!!,
                imageContentDescription!!,
                imageAlignment!!,
                cardClickIndicator!!,
                backgroundColorHex!!
            )

        } else {

            // The defaults constructor takes the seven strings plus the int mask and a marker
            // parameter. It uses "" for each parameter whose bit is still set, so the nulls passed
            // for unseen fields are not kept.
            val localConstructor: Constructor<MasonryXSCardPropertiesResponse> =
                this.constructorRef ?:
                MasonryXSCardPropertiesResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also {
                        this.constructorRef = it
                    }

            localConstructor.newInstance(
                title,
                description,
                imageUrl,
                imageContentDescription,
                imageAlignment,
                cardClickIndicator,
                backgroundColorHex,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MasonryXSCardPropertiesResponse?) {
        if (value == null) {
            // A null value is refused rather than written as JSON null; wrapping with nullSafe()
            // is needed for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Every key is written even when it holds the empty default, so the output always has all
        // seven keys in options order.
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value.title)
        writer.name("body")
        stringAdapter.toJson(writer, value.description)
        writer.name("image")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("imageAltText")
        stringAdapter.toJson(writer, value.imageContentDescription)
        writer.name("imageAlignment")
        stringAdapter.toJson(writer, value.imageAlignment)
        writer.name("actionIndicator")
        stringAdapter.toJson(writer, value.cardClickIndicator)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value.backgroundColorHex)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(")
        append("MasonryXSCardPropertiesResponse")
        append(')')
    }
}
