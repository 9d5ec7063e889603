/*
 * Reads and writes Image objects as JSON objects with url and content_id keys, using one shared
 * Moshi String adapter for both. fromJson walks the object once and records each key it reads by
 * clearing a bit in mask1. If both keys appeared it calls the Image constructor directly.
 * Otherwise it calls the synthetic defaults constructor by reflection, cached in constructorRef,
 * so missing keys take their Kotlin defaults. toJson always writes both keys.
 */
package life.league.health.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Image>() {
    /**
     * The position of each name is the index selectName returns, so 0 is url and 1 is content_id
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "content_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<Image>? = null

    public override fun fromJson(reader: JsonReader): Image {
        // All bits start set and a cleared bit means that argument was read; for example, reading
        // only url leaves mask1 == -2, which is not 0x3.inv() == -4, so the reflective path runs.
        var mask1 = -1
        var url0: String? = null
        var contentId1: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the
                    // constructor default.
                    url0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url", "url", reader
                    )
                    mask1 = mask1 and 0x1.inv()
                }
                1 -> {
                    contentId1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contentId", "content_id", reader
                    )
                    mask1 = mask1 and 0x2.inv()
                }
                -1 -> {
                    // Keys outside options are skipped together with their values, so extra fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask1 == 0x3.inv()) {
            return Image(
                url = url0!!,
                contentId = contentId1!!
            )
        } else {
            // Reflection fallback: the default constructor fills in the arguments whose bit is
            // still set in mask1.
            val localConstructor: Constructor<Image> = this.constructorRef ?:
            Image::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter, and the defaults constructor replaces
            // every argument whose bit is still set in mask1, so a null url0 or contentId1 is
            // never stored.
            return localConstructor.newInstance(
                url0,
                contentId1,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Image?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.endObject()
    }

    /**
     * Capacity 27 is exactly the length of the produced string.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Image").append(')')
    }
}
