/*
 * Reads and writes an extra-small masonry visual's mobile traits as a JSON object whose only known
 * key is "backgroundColor", using Moshi's streaming reader and writer. fromJson records whether
 * the key appeared in a bit mask. With the key present it calls the primary constructor; otherwise
 * it calls a reflective defaults constructor, looked up once and kept in constructorRef. toJson
 * always writes the key.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class MasonryExtraSmallVisualMobileTraitsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryExtraSmallVisualMobileTraits>() {
    /**
     * Index 0 of these options is the only recognised name; selectName returns -1 for any other
     * key, which fromJson then skips.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "backgroundColour")

    /**
     * Volatile makes a constructor found on one thread visible to others; two threads racing here
     * only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryExtraSmallVisualMobileTraits>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MasonryExtraSmallVisualMobileTraits {
        var backgroundColour: String? = null
        // All bits start set; bit 0 stands for backgroundColour and stays set while the key has
        // not been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    backgroundColour =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "backgroundColour",
                            "backgroundColor",
                            reader,
                        )
                    // Clears bit 0, so the mask becomes exactly 0xfffffffe once the key was read,
                    // which selects the direct constructor call below.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> run {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A cleared bit means the property was present; otherwise the synthetic defaults constructor fills it in.
        return if (mask0 == 0xfffffffe.toInt()) {
            MasonryExtraSmallVisualMobileTraits(
                backgroundColour = backgroundColour as String,
            )
        } else {
            // The lookup matches the synthetic signature (String, int mask, marker); with bit 0
            // still set, that constructor ignores the null backgroundColour and uses the
            // property's default.
            val localConstructor: Constructor<MasonryExtraSmallVisualMobileTraits> =
                this.constructorRef ?: MasonryExtraSmallVisualMobileTraits::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                backgroundColour,
                mask0,
                null,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MasonryExtraSmallVisualMobileTraits?) {
        // Null values are rejected here, so callers wanting nulls must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColour)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("MasonryExtraSmallVisualMobileTraits").append(')')
    }
}
