/*
 * Reads and writes one AnswerOption as a JSON object with six keys. fromJson goes through the
 * object key by key, matches each name against the options table and decodes the value with one of
 * three delegate adapters. text, value, enableFreeText and isSelected must be present and
 * non-null, while id and inputType may be null or missing. If either of those two is missing, the
 * object is built through Kotlin's defaults constructor, which is found by reflection and cached
 * in constructorRef. toJson writes the same keys in a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MultiSelectComponentAnswerAttributes_AnswerOptionJsonAdapter(moshi: Moshi) : JsonAdapter<MultiSelectComponentAnswerAttributes.AnswerOption>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "value", "enableFreeText", "isSelected", "inputType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enableFreeText")

    /**
     * Holds the defaults constructor after its first lookup, so later decodes skip
     * getDeclaredConstructor; it is volatile so that other threads can see a stored value.
     */
    @Volatile
    private var constructorRef: Constructor<MultiSelectComponentAnswerAttributes.AnswerOption>? = null

    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(").append("MultiSelectComponentAnswerAttributes.AnswerOption").append(')')
    }

    override fun fromJson(reader: JsonReader): MultiSelectComponentAnswerAttributes.AnswerOption {
        var id: String? = null
        var text: String? = null
        var value: String? = null
        var enableFreeText: Boolean? = null
        var isSelected: Boolean? = null
        var inputType: String? = null
        // One bit per parameter with a default value; a cleared bit means the value was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null id
                    // reaches the constructor instead of the default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // An explicit null is rejected here; a missing key is caught only when the
                    // object is built.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }
                2 -> {
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                3 -> {
                    enableFreeText = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableFreeText", "enableFreeText", reader)
                }
                4 -> {
                    isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                }
                5 -> {
                    inputType = nullableStringAdapter.fromJson(reader)
                    // Bit 5 (0x20) tracks inputType the same way bit 0 tracks id.
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both id and inputType were present, so no defaults are needed.
        if (mask0 == 0x21.inv()) {
            return MultiSelectComponentAnswerAttributes.AnswerOption(
                    id = id,
                    text = text ?: throw Util.missingProperty("text", "text", reader),
                    value = value ?: throw Util.missingProperty("value__", "value", reader),
                    enableFreeText = enableFreeText ?: throw Util.missingProperty("enableFreeText", "enableFreeText", reader),
                    isSelected = isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader),
                    inputType = inputType
            )
        }
        // This constructor takes the six fields plus the Int mask and a marker argument, and the
        // mask tells it which parameters get their defaults.
        val localConstructor: Constructor<MultiSelectComponentAnswerAttributes.AnswerOption> = this.constructorRef
                ?: MultiSelectComponentAnswerAttributes.AnswerOption::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Required fields are checked again here, so a missing text fails the same way on both
        // paths; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
                id,
                text ?: throw Util.missingProperty("text", "text", reader),
                value ?: throw Util.missingProperty("value__", "value", reader),
                enableFreeText ?: throw Util.missingProperty("enableFreeText", "enableFreeText", reader),
                isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader),
                inputType,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MultiSelectComponentAnswerAttributes.AnswerOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written in the options order, and how a null id or inputType appears
        // depends on the writer's null handling.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("enableFreeText")
        booleanAdapter.toJson(writer, value_.enableFreeText)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("inputType")
        nullableStringAdapter.toJson(writer, value_.inputType)
        writer.endObject()
    }
}
