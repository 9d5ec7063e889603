/*
 * Reads and writes GDSProgressBarWidthPropertiesResponse JSON with Moshi. fromJson collects type
 * and value from the object's keys, then builds the instance directly when value was present, or
 * through the cached synthetic defaults constructor when it was not. toJson writes both keys back.
 */
package life.league.home.v2data.model.node.component.gdsprogressbar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GDSProgressBarWidthPropertiesResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<GDSProgressBarWidthPropertiesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<GDSProgressBarWidthPropertiesResponse>? = null

    public override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("GDSProgressBarWidthPropertiesResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): GDSProgressBarWidthPropertiesResponse {
        var type: String? = null
        var `value`: Int? = null
        // Bit 1 tracks value; it stays set when the key is absent so the defaults constructor
        // supplies value's default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                1 -> {
                    `value` = nullableIntAdapter.fromJson(reader)
                    // Even a JSON null clears the bit, so an explicit null and a missing key take
                    // different constructor paths, though both leave value null.
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with only bit 1 cleared: {"type":"a","value":40} gives 0xfffffffd and
        // runs the plain constructor, while {"type":"a"} leaves -1 and goes reflective.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GDSProgressBarWidthPropertiesResponse(
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    `value` = `value`)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GDSProgressBarWidthPropertiesResponse> =
                    this.constructorRef ?:
                    GDSProgressBarWidthPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes type, value, the mask and null for the marker parameter, matching the
            // getDeclaredConstructor signature; a missing type throws missingProperty in either
            // branch.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                `value`,
                mask0,
                null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: GDSProgressBarWidthPropertiesResponse?):
            Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written in this order; type uses the non-null string adapter since
        // the property cannot be null.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)

        writer.endObject()
    }
}
