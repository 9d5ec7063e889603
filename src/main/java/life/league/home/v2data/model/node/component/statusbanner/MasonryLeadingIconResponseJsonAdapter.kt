/*
 * Converts a JSON object to a MasonryLeadingIconResponse and back with Moshi. fromJson reads the
 * keys in any order, skips unknown keys, and records in a bit mask which of the three fields
 * arrived. If all three arrived, it calls the primary constructor. Otherwise it passes the mask to
 * the Kotlin defaults constructor, so absent fields take their declared defaults. That constructor
 * is found by reflection on first need and cached. toJson writes the three keys in a fixed order.
 */
package life.league.home.v2data.model.node.component.statusbanner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryLeadingIconResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryLeadingIconResponse>() {
    /**
     * selectName returns 0, 1 or 2 in this key order, and the when branches below rely on that
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "iconAltText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "iconAltText")

    @Volatile
    private var constructorRef: Constructor<MasonryLeadingIconResponse>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(${"MasonryLeadingIconResponse"})"

    public override fun fromJson(reader: JsonReader): MasonryLeadingIconResponse {
        var type: String? = null
        var value: String? = null
        var iconAltText: String? = null
        // A set bit means "use the default" for that parameter: bit 0 is type, bit 1 is value and
        // bit 2 is iconAltText, and each read clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for type or value throws here instead of falling back
                    // to the default empty string.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // A null here is kept as null, and the bit is still cleared because the key
                    // was present.
                    iconAltText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, so it is reached only when all three
        // keys were read. For example, JSON holding only type leaves the mask at 0xfffffffe, so
        // value becomes an empty string and iconAltText becomes null.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MasonryLeadingIconResponse(
                type = type!!,
                value = value!!,
                iconAltText = iconAltText
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<MasonryLeadingIconResponse> = this.constructorRef ?:
                MasonryLeadingIconResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            type,
            value,
            iconAltText,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MasonryLeadingIconResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("iconAltText")
        nullableStringAdapter.toJson(writer, value_.iconAltText)
        writer.endObject()
    }
}
