/*
 * Converts ImageComponentAttributes to and from a JSON object. fromJson matches each key against
 * options by index, reads its value through a String adapter, and after the object closes checks
 * that the required fields arrived. toJson writes the same three keys in a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class ImageComponentAttributesJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<ImageComponentAttributes>() {

    /**
     * The key order here fixes the indices that selectName returns below: 0 is imageUrl, 1 is alt
     * and 2 is caption.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "alt", "caption")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    /**
     * This is the same String type as above, but caption may be null, while a null from
     * stringAdapter is turned into an error by the caller.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "caption")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ImageComponentAttributes {
        // These start null so that a key never seen can be detected after the loop; a repeated key
        // overwrites the earlier value.
        var imageUrl: String? = null
        var imageDescription: String? = null
        var caption: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value both, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    imageUrl = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                }
                1 -> {
                    imageDescription = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageDescription", "alt", reader)
                }
                2 -> {
                    caption = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // An absent imageUrl or alt throws missingProperty here, while an explicit null for either
        // was already rejected inside the loop.
        if (imageUrl == null) {
            throw Util.missingProperty("imageUrl", "imageUrl", reader)
        } else {
            if (imageDescription == null) {
                throw Util.missingProperty("imageDescription", "alt", reader)
            } else {
                return ImageComponentAttributes(imageUrl, imageDescription, caption)
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ImageComponentAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // The keys mirror fromJson, including "alt" for imageDescription, so this adapter can
            // read its own output back.
            writer.beginObject()
            writer.name("imageUrl")
            this.stringAdapter.toJson(writer, value_.imageUrl)
            writer.name("alt")
            this.stringAdapter.toJson(writer, value_.imageDescription)
            writer.name("caption")
            this.nullableStringAdapter.toJson(writer, value_.caption)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return buildString(46) { append("GeneratedJsonAdapter(ImageComponentAttributes)") }
    }
}
