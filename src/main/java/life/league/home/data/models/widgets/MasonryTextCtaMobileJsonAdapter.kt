/*
 * Converts MasonryTextCtaMobile to and from a JSON object with Moshi, over three color keys.
 * fromJson reads each known key with one shared String adapter, clears one mask bit per key seen
 * and skips any other key. When the object ends, the mask picks the plain constructor if all three
 * keys appeared. Otherwise it uses a reflected default-filling constructor, cached in
 * constructorRef.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryTextCtaMobileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryTextCtaMobile>() {
    /**
     * The order of these names matches the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor",
            "bodyTextColor",
            "titleTextColor")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "backgroundColor")

    @Volatile
    private var constructorRef: Constructor<MasonryTextCtaMobile>? = null


    override fun toString(): String = "GeneratedJsonAdapter(${"MasonryTextCtaMobile"})"

    override fun fromJson(reader: JsonReader): MasonryTextCtaMobile {
        var backgroundColor: String? = null
        var bodyTextColor: String? = null
        var titleTextColor: String? = null
        // Starts with all bits set; bits 0, 1 and 2 stand for backgroundColor, bodyTextColor and
        // titleTextColor, and each is cleared when its key is read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here throws instead of using the empty-string default.
                    backgroundColor =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor",
                                "backgroundColor",
                                reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    bodyTextColor =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyTextColor",
                                "bodyTextColor",
                                reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    titleTextColor =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleTextColor",
                                "titleTextColor",
                                reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with its low three bits cleared, which is reached only when all three
        // keys were read.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MasonryTextCtaMobile(backgroundColor = backgroundColor!!,
                    bodyTextColor = bodyTextColor!!,
                    titleTextColor = titleTextColor!!)
        } else {
            // Reflectively invoke constructor with default args support
            val localConstructorRef = this.constructorRef
                ?: (MasonryTextCtaMobile::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
                    )
            // For example, if only bodyTextColor is present the mask is 0xfffffffd, so
            // backgroundColor and titleTextColor get empty strings from their defaults while
            // bodyTextColor keeps the read value.
            return localConstructorRef.newInstance(backgroundColor,
                bodyTextColor,
                titleTextColor,
                mask,
                null)
        }
    }

    /**
     * Always writes all three keys, even when a color is an empty string. A null value throws, so
     * callers that need null support must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: MasonryTextCtaMobile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("bodyTextColor")
        stringAdapter.toJson(writer, value.bodyTextColor)
        writer.name("titleTextColor")
        stringAdapter.toJson(writer, value.titleTextColor)
        writer.endObject()
    }
}
