/*
 * Reads and writes MasonryMeasurementResponse as JSON through Moshi, decoding value and unit with
 * their adapters and skipping unknown keys. Each present key clears its bit in mask0. When both
 * keys were present the constructor is called directly. Otherwise the mask goes to a reflective
 * defaults constructor, cached in constructorRef, which fills in the absent fields.
 */
package life.league.home.v2data.model.node.component.metriccard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryMeasurementResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryMeasurementResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "value",
        "unit",
    )

    /**
     * value goes through a non-null String adapter, so a JSON null for value throws through
     * unexpectedNull; unit may be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "value",
    )
    private val unitAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "unit",
    )

    @Volatile
    private var constructorRef: Constructor<MasonryMeasurementResponse>? = null
    override fun fromJson(reader: JsonReader): MasonryMeasurementResponse {
        // Starts as null. If value is absent, this null is passed on with bit 0x1 still set, and
        // the constructor uses its default instead.
        var value_: String? = null
        var unit: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value_ = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    unit = unitAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys present clears 0x3 from -1 to give 0xfffffffc. In that case value_ was
        // assigned from a non-null read.
        return if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            MasonryMeasurementResponse(
                value = value_!!,
                unit = unit,
            )
        } else {
            val localConstructor: Constructor<MasonryMeasurementResponse> =
                this.constructorRef ?: MasonryMeasurementResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // For a body with only unit, mask0 is 0xfffffffe and value_ is null. The set bit 0x1
            // makes the constructor use value's default.
            localConstructor.newInstance(
                value_,
                unit,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes both keys in order. A null unit is passed to unitAdapter, so the writer's
     * serializeNulls setting decides whether unit appears in the output.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryMeasurementResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("unit")
        unitAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }

    /**
     * Capacity 48 counts 21 for the prefix, 26 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("MasonryMeasurementResponse").append(')')
    }
}
