/*
 * Converts TickmarkPropertiesResponse to and from JSON, reading value with Moshi's float adapter
 * and label with its string adapter. Both fields have defaults, so fromJson tracks in a bit mask
 * which keys appeared. It calls the primary constructor only when both keys did; otherwise it uses
 * a cached reflective default-arguments constructor. toJson writes both keys and throws on null
 * input.
 */
package life.league.home.v2data.model.node.component.metriccard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TickmarkPropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TickmarkPropertiesResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("value", "label")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    @Volatile
    private var constructorRef: Constructor<TickmarkPropertiesResponse>? = null

    override fun fromJson(reader: JsonReader): TickmarkPropertiesResponse {
        var jsonReader = reader
        // This starts at 0f rather than null because the reflective path passes it to a primitive
        // float parameter. When "value" is absent, bit 0 stays set and the default applies anyway.
        var value__: Float? = 0f
        var label: String? = null
        // Bit 0 stands for value and bit 1 for label; each bit is cleared when its key is read.
        var mask = -1
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(options)) {
                -1 -> {
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
                0 -> {
                    // A JSON null for value fails even though the property has a default; only an
                    // absent key falls back to it.
                    value__ = floatAdapter.fromJson(jsonReader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        jsonReader
                    )
                    mask = mask and 1.inv()
                }
                1 -> {
                    label = stringAdapter.fromJson(jsonReader) ?: throw Util.unexpectedNull(
                        "label",
                        "label",
                        jsonReader
                    )
                    mask = mask and 2.inv()
                }
            }
        }
        jsonReader.endObject()
        // Example: with both keys present, mask is -1 with bits 0 and 1 cleared, which is -4 and
        // equals 3.inv(). With only value present, mask is -2, so the reflective path runs with
        // label null and bit 1 set, which yields the empty-string default.
        if (mask == 3.inv()) {
            return TickmarkPropertiesResponse(
                value__ as Float,
                label as String
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<TickmarkPropertiesResponse>? =
                constructorRef
            if (localConstructor == null) {
                localConstructor = TickmarkPropertiesResponse::class.java
                    .getDeclaredConstructor(
                        Float::class.javaPrimitiveType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = localConstructor
            }
            // The trailing null fills the DefaultConstructorMarker parameter; the constructor
            // reads mask to decide which arguments to replace with defaults.
            return localConstructor!!.newInstance(
                value__,
                label, mask, null
            )
        }
    }

    /**
     * The block ends in Unit, so let returns non-null for any non-null input and the elvis fires
     * only when value_ is null.
     */
    override fun toJson(writer: JsonWriter, value_: TickmarkPropertiesResponse?) = value_?.let { response ->
        writer.beginObject()
        writer.name("value")
        floatAdapter.toJson(
            writer, response.value
        )
        writer.name("label")
        stringAdapter.toJson(
            writer, response.label
        )
        writer.endObject()
        Unit

    } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    override fun toString(): String {
        return "GeneratedJsonAdapter(TickmarkPropertiesResponse)"
    }
}
