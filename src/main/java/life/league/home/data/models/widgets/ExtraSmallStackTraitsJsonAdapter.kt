/*
 * Reads and writes ExtraSmallStackTraits as a JSON object whose single key, "mobile", holds a
 * nested object. The nested object goes through the adapter Moshi supplies for
 * ExtraSmallStackMobileTraits. fromJson tracks with a bit mask whether "mobile" appeared, then
 * picks the direct constructor or a cached reflective defaults constructor, and toJson always
 * writes the nested object.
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
class ExtraSmallStackTraitsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtraSmallStackTraits>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mobile")

    /**
     * Nested reads and writes delegate here, so the inner object's own missing-key and null rules
     * apply inside "mobile".
     */
    private val extraSmallStackMobileTraitsAdapter:
            JsonAdapter<ExtraSmallStackMobileTraits> = moshi.adapter(ExtraSmallStackMobileTraits::class.java, emptySet(), "mobile")

    @Volatile
    private var constructorRef: Constructor<ExtraSmallStackTraits>? = null

    override fun fromJson(reader: JsonReader): ExtraSmallStackTraits {
        var mobile0: ExtraSmallStackMobileTraits? = null
        // Starts at -1, and clearing bit 0 marks "mobile" as read: -1 and 0xfffffffe gives -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated "mobile" key replaces the earlier value, and a JSON null throws
                    // instead of using default mobile traits.
                    mobile0 = extraSmallStackMobileTraitsAdapter.fromJson(reader)
                    if (mobile0 == null)
                        throw Util.unexpectedNull("mobile", "mobile", reader)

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
        // At -2 the parsed object goes straight in. At -1 the key was absent, and the defaults
        // constructor builds ExtraSmallStackMobileTraits() because bit 0 is still set.
        return if (mask0 == 0xfffffffe.toInt()) {
            ExtraSmallStackTraits(
                mobile = mobile0!!
            )
        } else {
            // The lookup happens at most once per race-free first use and is cached in
            // constructorRef for later reads.
            val localConstructor: Constructor<ExtraSmallStackTraits> = constructorRef ?:
                    ExtraSmallStackTraits::class.java.getDeclaredConstructor(ExtraSmallStackMobileTraits::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                mobile0,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExtraSmallStackTraits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile")
        extraSmallStackMobileTraitsAdapter.toJson(writer, value_.mobile)
        writer.endObject()
    }

    /**
     * Capacity 43 is the exact length: 21 for the prefix, 21 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("ExtraSmallStackTraits").append(')') }
}
