/*
 * Converts between a JSON object with a single "mobile" key and MasonryMetricCardTraits, handing
 * the nested value to the adapter Moshi supplies for MasonryMetricCardMobileTraits. fromJson
 * records in a bit mask whether "mobile" was seen. It then calls the plain constructor if the key
 * was found, or the cached defaults constructor if it was not. toJson always writes the key.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MasonryMetricCardTraitsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryMetricCardTraits>() {
    /**
     * selectName returns 0 when the current key is "mobile" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mobile")

    private val masonryMetricCardMobileTraitsAdapter: JsonAdapter<MasonryMetricCardMobileTraits> =
        moshi.adapter<MasonryMetricCardMobileTraits>(
            MasonryMetricCardMobileTraits::class.java,
            emptySet(),
            "mobile",
        )

    /**
     * Filled on the first read that lacks "mobile" and reused after that; volatile so other
     * threads see the cached constructor, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryMetricCardTraits>? = null

    override fun fromJson(reader: JsonReader): MasonryMetricCardTraits {
        // All bits set means every defaulted parameter is still unset; bit 0 stands for mobile.
        var mask0 = -1

        var mobile: MasonryMetricCardMobileTraits? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null under "mobile" throws here instead of being stored.
                    @Suppress("KotlinConstantConditions")
                    mobile =
                        masonryMetricCardMobileTraitsAdapter
                            .fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "mobile",
                                "mobile",
                                reader,
                            )
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With "mobile" read, the mask is 0xfffffffe. If the key never appeared, mobile is null
        // and the mask stays -1, so bit 0 tells the defaults constructor to ignore the passed null
        // and use the declared default.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("KotlinConstantConditions", "UNCHECKED_CAST")
            MasonryMetricCardTraits(
                mobile = mobile as MasonryMetricCardMobileTraits,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("USELESS_ELVIS")
            val localConstructor =
                constructorRef
                    ?: MasonryMetricCardTraits::class.java
                        .getDeclaredConstructor(
                            MasonryMetricCardMobileTraits::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { constructorRef = it }
            localConstructor.newInstance(
                mobile,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: MasonryMetricCardTraits?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("mobile")
        masonryMetricCardMobileTraitsAdapter.toJson(writer, value.mobile)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MasonryMetricCardTraits)"
}
