/*
 * Converts WidgetActionParams to and from a JSON object with two string fields, "key" and "value",
 * using Moshi. fromJson records each field it reads by clearing one bit in a mask. If both fields
 * were read, it calls the normal constructor. Otherwise it passes the mask to the synthetic
 * defaults constructor, which it looks up by reflection once and caches in constructorRef. toJson
 * always writes both fields.
 */
package life.league.home.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class WidgetActionParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetActionParams>() {
    private val options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "key"
    )

    /**
     * Volatile lets a constructor cached by one thread be seen by others; if two threads race,
     * both simply look up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<WidgetActionParams>? = null

    override fun fromJson(reader: JsonReader): WidgetActionParams {
        var keyVal: String? = null
        var valueVal: String? = null
        // All bits start set. Bit 0 stands for key and bit 1 for value, and each is cleared only
        // when that field is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws rather than leaving keyVal unset; only an
                    // absent field falls back to a default.
                    keyVal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "key",
                        "key", reader
                    )
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    valueVal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value", reader
                    )
                    mask = mask and 0x02.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both fields read the mask is -1 with bits 0 and 1 cleared, which is 0xfffffffc. For
        // example, reading only "key" leaves 0xfffffffd, so this branch is skipped.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return WidgetActionParams(
                key = keyVal!!,
                value = valueVal!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?: WidgetActionParams::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Bits still set in the mask tell the synthetic constructor which parameters take
            // their declared defaults. The trailing null fills the marker parameter.
            return localConstructor.newInstance(keyVal, valueVal, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: WidgetActionParams?) {
        if (value_ == null) {
            // This adapter rejects null, so nullable values must go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("WidgetActionParams").append(')')
    }
}
