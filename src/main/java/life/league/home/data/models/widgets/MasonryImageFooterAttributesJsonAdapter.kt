/*
 * Converts MasonryImageFooterAttributes to and from a JSON object with string keys image_url and
 * image_alt_text, sharing one string adapter. fromJson tracks which keys arrived in a bit mask. It
 * then calls the plain constructor when both keys arrived, or a cached defaults constructor
 * otherwise.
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
class MasonryImageFooterAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryImageFooterAttributes>() {

    /**
     * Defaults constructor, found by reflection on first need and reused afterwards; volatile so
     * other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryImageFooterAttributes>? = null

    /**
     * selectName returns 0 for image_url, 1 for image_alt_text and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_url", "image_alt_text")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun fromJson(reader: JsonReader): MasonryImageFooterAttributes {
        // Each cleared bit marks a property that was present in the JSON
        var mask0: Int = -1
        var imageUrl: String? = null
        var altText: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws, naming the property and its key; a repeated
                    // key keeps its last value.
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imageUrl",
                        "image_url",
                        reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    altText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "altText",
                        "image_alt_text",
                        reader
                    )
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Starting from -1, clearing bits 0 and 1 gives -4, so this branch runs only when both
        // keys were read and the non-null assertions hold.
        return if (mask0 == -4) {
            MasonryImageFooterAttributes(
                imageUrl = imageUrl!!,
                altText = altText!!
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<MasonryImageFooterAttributes> = this.constructorRef
                ?: MasonryImageFooterAttributes::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also { this.constructorRef = it }
            // Set bits in mask0 tell the Kotlin defaults constructor which parameters use their
            // defaults; if only image_url was read, mask0 is -2 and altText takes its default.
            localConstructor.newInstance(
                imageUrl,
                altText,
                mask0,
                null
            )
        }

    }

    override fun toJson(writer: JsonWriter, value_: MasonryImageFooterAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Both keys are always written, in this order.
        writer.beginObject()

        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)

        writer.name("image_alt_text")
        stringAdapter.toJson(writer, value_.altText)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 50) {
            append("GeneratedJsonAdapter(").append("MasonryImageFooterAttributes").append(')')
        }

}
