/*
 * Converts between JSON objects and FrictionScreen values with Moshi. fromJson reads "title" and
 * "description" through one shared String adapter and tracks the keys it saw in a bit mask. It
 * then builds the value directly, or through a reflected defaults constructor that is cached after
 * the first lookup. toJson writes both properties and rejects null.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FrictionScreenJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FrictionScreen>() {
    /**
     * Order sets what selectName returns: 0 for title, 1 for description, -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Volatile so a constructor found on one thread is visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FrictionScreen>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("FrictionScreen")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FrictionScreen {
        var title: String? = null
        var description: String? = null
        // A bit still set means that property was absent and takes its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    // Clearing bit 0 marks title as read; with both keys present the mask goes -1,
                    // -2, -4.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    description =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description",
                            reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields don't stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 has bits 0 and 1 both clear, so both values were read non-null and the casts below
        // cannot fail.
        if (mask0 == -4) {
            return FrictionScreen(
                title = title as String,
                description = description as String
            )
        }
        // Some properties are missing: call the synthetic defaults constructor with the mask
        val localConstructor: Constructor<FrictionScreen> = this.constructorRef
            ?: FrictionScreen::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Bits still set tell the constructor which arguments take defaults; if only title was
        // seen, the mask is -2 and description is defaulted.
        return localConstructor.newInstance(title, description, mask0, null)
    }

    override fun toJson(writer: JsonWriter, `value`: FrictionScreen?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, `value`.title)
        writer.name("description")
        stringAdapter.toJson(writer, `value`.description)
        writer.endObject()
    }
}
