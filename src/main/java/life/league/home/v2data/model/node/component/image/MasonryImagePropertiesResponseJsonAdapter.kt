/*
 * Converts MasonryImagePropertiesResponse to and from a JSON object keyed url, alt and caption.
 * fromJson reads each key into a local and clears one mask bit per key found. The mask then
 * selects either the direct constructor or the cached reflective default-arguments constructor.
 * toJson always writes the three keys in the same order.
 */
package life.league.home.v2data.model.node.component.image

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryImagePropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryImagePropertiesResponse>() {

    /**
     * selectName returns this list's index, 0 to 2, for a known key or -1 for any other key, so
     * the order here must match the when branches.
     */
    private val options = JsonReader.Options.of(
        "url", "alt", "caption"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<MasonryImagePropertiesResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryImagePropertiesResponse {
        var url: String? = null
        var altText: String? = null
        var caption: String? = null

        reader.beginObject()
        // All bits start set; bits 0, 1 and 2 stand for url, alt and caption, and each is cleared
        // when its key is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and (-0x2)
                }

                1 -> {
                    // It's tempting to assign directly to the field here, but we can't do that in
                    // case of throwing JsonDataException
                    altText = nullableStringAdapter.fromJson(reader)
                    // Unset the bit that we're looking at
                    mask = mask and (-0x3)
                }

                2 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    // Unset the bit that we're looking at
                    mask = mask and (-0x5)
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 were all cleared, so every key was present; for example, with only
        // url present the mask is -2 and the else branch runs.
        return if (mask == -8) {
            MasonryImagePropertiesResponse(
                url = url,
                altText = altText,
                caption = caption
            )
        } else {
            val constructorRef = constructorRef
                ?: MasonryImagePropertiesResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // Bits still set in mask make the constructor use the declared default (null) for
            // those parameters; the trailing null fills the marker parameter.
            constructorRef.newInstance(
                url,
                altText,
                caption,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryImagePropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("alt")
        nullableStringAdapter.toJson(writer, value_.altText)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(")
            append("MasonryImagePropertiesResponse")
            append(")")
        }
    }
}
