/*
 * Reads and writes ExtraSmallStackMobileTraits as a JSON object with one key, "icon_alignment",
 * delegating the string to Moshi's string adapter. fromJson records in a bit mask whether that key
 * was read, then calls the constructor directly or uses a cached reflective defaults constructor.
 * toJson always writes the key, so output never relies on the default.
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
class ExtraSmallStackMobileTraitsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtraSmallStackMobileTraits>() {
    private val options: JsonReader.Options = JsonReader.Options.of("icon_alignment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "iconAlignment")

    @Volatile
    private var constructorRef: Constructor<ExtraSmallStackMobileTraits>? = null

    override fun fromJson(reader: JsonReader): ExtraSmallStackMobileTraits {
        var iconAlignment0: String? = null
        // Bit 0 stands for iconAlignment, and clearing it marks the field as read. Example: -1 and
        // 0xfffffffe gives -2 after the key is seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A later duplicate key replaces the earlier string, and a JSON null throws
                    // rather than using the empty default.
                    iconAlignment0 = stringAdapter.fromJson(reader)
                    if (iconAlignment0 == null)
                        throw Util.unexpectedNull("iconAlignment", "icon_alignment", reader)

                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means the alignment was read and goes straight to the constructor. A mask
        // of -1 means it was absent, so the defaults constructor sees bit 0 set and substitutes
        // the declared empty string.
        return if (mask0 == 0xfffffffe.toInt()) {
            ExtraSmallStackMobileTraits(
                iconAlignment = iconAlignment0!!
            )
        } else {
            val localConstructor: Constructor<ExtraSmallStackMobileTraits> = constructorRef ?:
                    ExtraSmallStackMobileTraits::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                iconAlignment0,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExtraSmallStackMobileTraits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon_alignment")
        stringAdapter.toJson(writer, value_.iconAlignment)
        writer.endObject()
    }

    /**
     * Capacity 49 is the exact length: 21 for the prefix, 27 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("ExtraSmallStackMobileTraits").append(')') }
}
