/*
 * Reads and writes MasonryMetricCardMobileTraits as a JSON object with a single backgroundColor
 * key. fromJson tracks whether that key appeared in one bit of mask. With the key present it calls
 * the constructor directly; without it, the cached reflective defaults constructor supplies the
 * empty default. toJson writes the one key back under its wire name.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryMetricCardMobileTraitsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryMetricCardMobileTraits>() {
    /**
     * Index 0 is backgroundColor; any other name comes back as -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "backgroundColour",
        )

    @Volatile
    private var constructorRef: Constructor<MasonryMetricCardMobileTraits>? = null

    override fun fromJson(reader: JsonReader): MasonryMetricCardMobileTraits {
        var backgroundColour: String? = null
        // All bits start set. Only bit 0x1, for backgroundColour, is ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null backgroundColor throws, while a missing key falls back to
                    // the default. So {} gives "" but {"backgroundColor": null} fails.
                    backgroundColour =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "backgroundColour",
                            "backgroundColor",
                            reader,
                        )
                    mask = mask and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0x1 cleared, so it matches only when backgroundColor was read
        // with a non-null value.
        if (mask == 0xfffffffe.toInt()) {
            // Every parameter was read, so the constructor can be called directly.
            return MasonryMetricCardMobileTraits(backgroundColour = backgroundColour as String)
        } else {
            // Reflectively invoke the synthetic constructor that fills in defaults for missing values.
            val constructor =
                constructorRef
                    ?: (
                        MasonryMetricCardMobileTraits::class
                            .java
                            .getDeclaredConstructor(
                                String::class.java,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER,
                            )
                        ).also { constructorRef = it }
            // mask still has bit 0x1 set here, so the passed null is replaced by the default "".
            // The trailing null fills the constructor-marker parameter.
            return constructor.newInstance(backgroundColour, mask, null)
        }
    }

    /**
     * A null argument throws instead of writing JSON null. Callers that need null handling wrap
     * the adapter with nullSafe().
     */
    override fun toJson(
        writer: JsonWriter,
        traits: MasonryMetricCardMobileTraits?,
    ) {
        if (traits == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, traits.backgroundColour)
        writer.endObject()
    }

    /**
     * 51 is exactly the label's length: 21 characters for "GeneratedJsonAdapter(", 29 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("MasonryMetricCardMobileTraits").append(')')
        }
}
