/*
 * Reads and writes LinearFlowNavigatorProgressBarResponse for Moshi. fromJson clears one bit of
 * mask for each key it finds. If all ten keys arrived, it calls the data class constructor
 * directly. Otherwise the cached reflective defaults constructor lets the class fill in the
 * missing keys. toJson emits the ten fields in the fixed order of options, and key order, when
 * indices, bit values and constructor parameter types must change together.
 */
package life.league.home.v2data.model.node.component.flow

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class LinearFlowNavigatorProgressBarResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LinearFlowNavigatorProgressBarResponse>() {
    /**
     * Index n selects branch n and bit 1 shl n; "fillColor" is index 5, so it clears bit 32.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "label",
        "accessibilityLabel",
        "height",
        "width",
        "labelPosition",
        "fillColor",
        "stopIndicator",
        "leadingValue",
        "trailingValue",
        "valuePosition"
    )

    /**
     * Serves nine of the ten fields; a JSON null is stored as null, which matches the class
     * default but still marks the key as read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Used only for stopIndicator, the one field that cannot hold null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "stopIndicator")

    @Volatile
    private var constructorRef: Constructor<LinearFlowNavigatorProgressBarResponse>? = null

    override fun fromJson(reader: JsonReader): LinearFlowNavigatorProgressBarResponse {
        var label: String? = null
        var accessibilityLabel: String? = null
        var height: String? = null
        var width: String? = null
        var labelPosition: String? = null
        var fillColor: String? = null
        var stopIndicator: Boolean = false
        var leadingValue: String? = null
        var trailingValue: String? = null
        var valuePosition: String? = null
        // -1 sets every bit, so every field starts out marked as needing its default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both name and value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    accessibilityLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    height = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    width = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    labelPosition = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    fillColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    // An explicit null here fails parsing, while omitting the key leaves bit 64
                    // set so the class default of false applies.
                    stopIndicator = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "stopIndicator",
                        "stopIndicator",
                        reader
                    )
                    mask = mask and 64.inv()
                }
                7 -> {
                    leadingValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    trailingValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    valuePosition = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is -1 with its low ten bits cleared, reached only when all ten keys were
        // read; an object with only label and fillColor ends at 0xffffffde and goes to the else
        // branch.
        if (mask == 0xfffffc00.toInt()) {
            return LinearFlowNavigatorProgressBarResponse(
                label = label,
                accessibilityLabel = accessibilityLabel,
                height = height,
                width = width,
                labelPosition = labelPosition,
                fillColor = fillColor,
                stopIndicator = stopIndicator,
                leadingValue = leadingValue,
                trailingValue = trailingValue,
                valuePosition = valuePosition
            )
        } else {
            // The types mirror Kotlin's synthetic defaults constructor (ten field types, the Int
            // mask, the marker class), and the lookup throws if they drift from the data class.
            val localConstructor = constructorRef ?: LinearFlowNavigatorProgressBarResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // The final null fills the marker slot; in the label-and-fillColor case stopIndicator
            // becomes false and the other eight strings null from the class defaults.
            return localConstructor.newInstance(
                label,
                accessibilityLabel,
                height,
                width,
                labelPosition,
                fillColor,
                stopIndicator,
                leadingValue,
                trailingValue,
                valuePosition,
                mask,
                null
            )
        }
    }

    /**
     * Rejects a null value, so nullable use needs nullSafe(); every field is written, strings
     * through the shared nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: LinearFlowNavigatorProgressBarResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("accessibilityLabel")
        nullableStringAdapter.toJson(writer, value_.accessibilityLabel)
        writer.name("height")
        nullableStringAdapter.toJson(writer, value_.height)
        writer.name("width")
        nullableStringAdapter.toJson(writer, value_.width)
        writer.name("labelPosition")
        nullableStringAdapter.toJson(writer, value_.labelPosition)
        writer.name("fillColor")
        nullableStringAdapter.toJson(writer, value_.fillColor)
        writer.name("stopIndicator")
        booleanAdapter.toJson(writer, value_.stopIndicator)
        writer.name("leadingValue")
        nullableStringAdapter.toJson(writer, value_.leadingValue)
        writer.name("trailingValue")
        nullableStringAdapter.toJson(writer, value_.trailingValue)
        writer.name("valuePosition")
        nullableStringAdapter.toJson(writer, value_.valuePosition)
        writer.endObject()
    }

    /**
     * 60 equals the final length: 21 prefix characters, 38 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("LinearFlowNavigatorProgressBarResponse")
        append(')')
    }
}
