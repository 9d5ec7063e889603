/*
 * Reads and writes IndicatorPropertiesResponse as JSON through Moshi, mapping the keys value and
 * style and skipping unknown keys. Each present key clears its bit in mask0. When both keys were
 * present the constructor is called directly. Otherwise a reflective defaults constructor, cached
 * in constructorRef, receives the mask so that it can fill in the absent fields.
 */
package life.league.home.v2data.model.node.component.metriccard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IndicatorPropertiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IndicatorPropertiesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "value",
        "style",
    )

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType,
        emptySet(),
        "value",
    )
    private val styleAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "style",
    )

    @Volatile
    private var constructorRef: Constructor<IndicatorPropertiesResponse>? = null
    override fun fromJson(reader: JsonReader): IndicatorPropertiesResponse {
        // Starts at 0.0f rather than null. If value is absent, bit 0x1 stays set and the
        // constructor's default applies rather than this value.
        var value_: Float? = 0.0f
        var style: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value_ = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    style = styleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0x1 and 0x2 cleared. It is reached only when both value and
        // style appeared.
        return if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            IndicatorPropertiesResponse(
                value = value_!!,
                style = style,
            )
        } else {
            val localConstructor: Constructor<IndicatorPropertiesResponse> =
                this.constructorRef ?: IndicatorPropertiesResponse::class.java.getDeclaredConstructor(
                    Float::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Example: the body {"style":"x"} leaves mask0 at 0xfffffffe. The set bit 0x1 makes
            // the constructor use value's default, and the last null fills the marker slot.
            localConstructor.newInstance(
                value_,
                style,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: IndicatorPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        floatAdapter.toJson(writer, value_.value)
        writer.name("style")
        styleAdapter.toJson(writer, value_.style)
        writer.endObject()
    }

    /**
     * Capacity 49 counts 21 prefix characters, 27 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("IndicatorPropertiesResponse").append(')')
    }
}
