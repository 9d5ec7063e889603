/*
 * Reads and writes MasonryCtaTraits as a JSON object with a single "mobile" key, delegating the
 * value to the MasonryTextCtaMobile adapter. Because mobile has a default, fromJson tracks in
 * mask0 whether the key was seen. If it was seen, the constructor is called directly. If not, it
 * uses a reflected Kotlin defaults constructor, cached in constructorRef, so the default value is
 * built. An empty object {} therefore still produces traits with a default mobile.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryCtaTraitsJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryCtaTraits>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mobile")

    private val masonryTextCtaMobileAdapter: JsonAdapter<MasonryTextCtaMobile> = moshi.adapter<MasonryTextCtaMobile>(
            MasonryTextCtaMobile::class.java, emptySet(), "mobile")

    /**
     * Resolved only on the first read without "mobile" and reused afterwards.
     */
    @Volatile
    private var constructorRef:
            Constructor<MasonryCtaTraits>? = null

    override fun fromJson(reader: JsonReader): MasonryCtaTraits {
        var mobile: MasonryTextCtaMobile? = null
        // Bit 0 (value 1) stands for mobile; it stays set, requesting the default, unless the key
        // is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for "mobile" throws instead of falling back to the default.
                    mobile = masonryTextCtaMobileAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("mobile", "mobile", reader)
                    // Clear the bit of the defaulted "mobile" parameter
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: "mobile" read gives -1 and 0xfffffffe = -2, which equals this constant, so the
        // default is not needed.
        if (mask0 == 0xfffffffe.toInt()) {
            return MasonryCtaTraits(mobile = mobile as MasonryTextCtaMobile)
        } else {
            val localConstructor: Constructor<MasonryCtaTraits> =
                this.constructorRef ?:
            MasonryCtaTraits::class.java.getDeclaredConstructor(
                    MasonryTextCtaMobile::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mobile is null here and mask bit 0 is set, so Kotlin substitutes
            // MasonryTextCtaMobile(); the final null fills the marker slot.
            return localConstructor.newInstance(
                    mobile,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryCtaTraits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile")
        // The key is always written, even when mobile holds its default.
        masonryTextCtaMobileAdapter.toJson(writer, value_.mobile)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MasonryCtaTraits").append(')') }
}
