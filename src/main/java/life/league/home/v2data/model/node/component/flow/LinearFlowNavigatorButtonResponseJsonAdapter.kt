/*
 * Converts LinearFlowNavigatorButtonResponse to and from JSON with Moshi. fromJson reads the
 * object once, matching each key by its index in options. It keeps each value in a local and
 * clears that index's bit in an Int mask. The final mask decides between the primary constructor
 * and Kotlin's defaults constructor, which is found by reflection and cached in constructorRef.
 * The options order, when branches, bit values and constructor parameter order must stay aligned.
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
class LinearFlowNavigatorButtonResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LinearFlowNavigatorButtonResponse>() {
    /**
     * Position here is the index selectName returns, so entry n is handled by branch n and owns
     * mask bit 1 shl n; for example "width" is index 9 and clears bit 512.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "icon",
        "label",
        "hideLabel",
        "priority",
        "size",
        "quiet",
        "destructive",
        "indicator",
        "textAlign",
        "width",
        "disabled"
    )

    /**
     * One adapter serves all seven String? fields; a JSON null is stored as null and still counts
     * the key as present, so no default replaces it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "icon")

    /**
     * Shared by the four Boolean fields; a null result from it is turned into an error below
     * rather than false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hideLabel")

    /**
     * Holds the reflectively found defaults constructor so the lookup runs once; concurrent first
     * calls may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LinearFlowNavigatorButtonResponse>? = null

    override fun fromJson(reader: JsonReader): LinearFlowNavigatorButtonResponse {
        var icon: String? = null
        var label: String? = null
        var hideLabel: Boolean = false
        var priority: String? = null
        var size: String? = null
        var quiet: Boolean = false
        var destructive: Boolean = false
        var indicator: String? = null
        var textAlign: String? = null
        var width: String? = null
        var disabled: Boolean = false
        // All 32 bits start set, marking every parameter as needing its default until its key is
        // read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their values so the loop resumes at the next
                    // name; a repeated known key is simply read again and the last value wins.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // An absent hideLabel keeps its default, but an explicit null aborts parsing
                    // with the exception from Util.unexpectedNull naming the field.
                    hideLabel = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hideLabel",
                        "hideLabel", reader
                    )
                    mask = mask and 4.inv()
                }
                3 -> {
                    priority = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    quiet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quiet",
                        "quiet",
                        reader
                    )
                    mask = mask and 32.inv()
                }
                6 -> {
                    destructive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "destructive",
                        "destructive",
                        reader
                    )
                    mask = mask and 64.inv()
                }
                7 -> {
                    indicator = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    textAlign = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    width = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    disabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "disabled",
                        "disabled",
                        reader
                    )
                    mask = mask and 1024.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 is -1 with its low eleven bits cleared, reached only when all eleven keys
        // were read; an object with just icon and label ends at 0xfffffffc and takes the else
        // branch.
        if (mask == 0xfffff800.toInt()) {
            return LinearFlowNavigatorButtonResponse(
                icon = icon,
                label = label,
                hideLabel = hideLabel,
                priority = priority,
                size = size,
                quiet = quiet,
                destructive = destructive,
                indicator = indicator,
                textAlign = textAlign,
                width = width,
                disabled = disabled
            )
        } else {
            // Kotlin's synthetic constructor takes the eleven values, the mask, then a
            // DefaultConstructorMarker; each parameter whose bit is still set gets the class's
            // declared default, so in the icon-and-label case hideLabel through disabled use
            // defaults.
            val localConstructor = constructorRef ?: LinearFlowNavigatorButtonResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // The trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                icon,
                label,
                hideLabel,
                priority,
                size,
                quiet,
                destructive,
                indicator,
                textAlign,
                width,
                disabled,
                mask,
                null
            )
        }
    }

    /**
     * A null value is refused so callers must wrap the adapter with nullSafe(); otherwise all
     * eleven fields are written in options order.
     */
    override fun toJson(writer: JsonWriter, value_: LinearFlowNavigatorButtonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("hideLabel")
        booleanAdapter.toJson(writer, value_.hideLabel)
        writer.name("priority")
        nullableStringAdapter.toJson(writer, value_.priority)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)
        writer.name("quiet")
        booleanAdapter.toJson(writer, value_.quiet)
        writer.name("destructive")
        booleanAdapter.toJson(writer, value_.destructive)
        writer.name("indicator")
        nullableStringAdapter.toJson(writer, value_.indicator)
        writer.name("textAlign")
        nullableStringAdapter.toJson(writer, value_.textAlign)
        writer.name("width")
        nullableStringAdapter.toJson(writer, value_.width)
        writer.name("disabled")
        booleanAdapter.toJson(writer, value_.disabled)
        writer.endObject()
    }

    /**
     * 55 is the exact result length: 21 for the prefix, 33 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("LinearFlowNavigatorButtonResponse")
        append(')')
    }
}
