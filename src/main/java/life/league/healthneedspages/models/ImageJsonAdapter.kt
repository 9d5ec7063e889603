/*
 * Reads and writes Image as JSON. Keys are matched by index, and a two-bit mask records which of
 * them were present. The primary constructor is used only when both keys arrived. Otherwise a
 * cached reflective defaults constructor fills in the missing values. Null values throw on both
 * read and write.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {

    /**
     * Index 0 is url, and index 1 is the JSON name content_id, not the Kotlin property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "content_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<Image>? = null

    override fun fromJson(reader: JsonReader): Image {
        reader.beginObject()

        var url: String? = null
        var contentId: String? = null
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }

                0 -> {
                    url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    contentId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                    mask = mask and 2.inv()
                }
            }
        }

        reader.endObject()
        // 0xFFFFFFFC has only bits 0 and 1 clear, so this test matches only when both url and
        // content_id were read. For example, JSON with only url gives a mask of 0xFFFFFFFE and
        // takes the defaults path.
        if (mask == 0xFFFFFFFC.toInt()) {
            return Image(url!!, contentId!!)
        } else {
            val local = constructorRef
                ?: Image::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // A contentId left null is replaced by its empty-string default because bit 1 is still
            // set in the mask.
            return local.newInstance(url, contentId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, image: Image?) {
        if (image == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, image.url)
        writer.name("content_id")
        stringAdapter.toJson(writer, image.contentId)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Image")
        append(')')
    }
}
