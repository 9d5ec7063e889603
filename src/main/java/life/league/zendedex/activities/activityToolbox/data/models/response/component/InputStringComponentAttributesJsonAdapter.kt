/*
 * Reads and writes InputStringComponentAttributes as a JSON object through Moshi. One nullable
 * string adapter serves the five optional text fields, and a non-null string adapter serves
 * inputMethod. The nested validation object goes to whatever adapter the Moshi instance resolves
 * for Validation. fromJson gathers values into locals while it scans keys in any order and
 * constructs the object after endObject. toJson emits all seven keys in declaration order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class InputStringComponentAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InputStringComponentAttributes>() {

    /**
     * The position of each name fixes its selectName case number, from prefix at 0 to validation
     * at 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("prefix", "suffix", "altText", "placeholder", "answer", "inputMethod", "validation")

    /**
     * This single adapter decodes prefix, suffix, altText, placeholder and answer. A JSON null is
     * accepted and leaves the field null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "prefix")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "inputMethod")

    /**
     * The nested object is handed to the adapter Moshi resolves for Validation, so that adapter's
     * rules on missing keys and defaults apply inside validation.
     */
    private val validationAdapter: JsonAdapter<InputStringComponentAttributes.Validation> =
        moshi.adapter<InputStringComponentAttributes.Validation>(InputStringComponentAttributes.Validation::class.java, emptySet(), "validation")

    override fun fromJson(reader: JsonReader): InputStringComponentAttributes {
        var prefix: String? = null
        var suffix: String? = null
        var altText: String? = null
        var placeholder: String? = null
        var answer: String? = null
        var inputMethod: String? = null
        var validation: InputStringComponentAttributes.Validation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For optional fields, absence and an explicit null end the same way: the local
                // stays null and is passed through unchanged.
                0 -> prefix = nullableStringAdapter.fromJson(reader)
                1 -> suffix = nullableStringAdapter.fromJson(reader)
                2 -> altText = nullableStringAdapter.fromJson(reader)
                3 -> placeholder = nullableStringAdapter.fromJson(reader)
                4 -> answer = nullableStringAdapter.fromJson(reader)
                // For inputMethod and validation, an explicit null throws right away. Absence is
                // caught later by missingProperty after the loop.
                5 -> inputMethod = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "inputMethod",
                    "inputMethod",
                    reader
                )

                6 -> validation = validationAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "validation",
                    "validation",
                    reader
                )

                -1 -> {
                    // Unknown keys are skipped along with their whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits until the whole object has been read, because keys may come in any
        // order. A body with validation listed before inputMethod still fills both.
        return InputStringComponentAttributes(
            prefix = prefix,
            suffix = suffix,
            altText = altText,
            placeholder = placeholder,
            answer = answer,
            inputMethod = inputMethod ?: throw missingProperty("inputMethod", "inputMethod",
                reader
            ),
            validation = validation ?: throw missingProperty("validation", "validation", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InputStringComponentAttributes?) {
        if (value == null) {
            // null is rejected here. Writing a nullable value needs the adapter wrapped in
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null optional fields are passed to the adapter as null. Whether they appear as JSON null
        // or are dropped depends on the writer's serializeNulls setting.
        writer.name("prefix")
        nullableStringAdapter.toJson(writer, value.prefix)
        writer.name("suffix")
        nullableStringAdapter.toJson(writer, value.suffix)
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value.altText)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value.placeholder)
        writer.name("answer")
        nullableStringAdapter.toJson(writer, value.answer)
        writer.name("inputMethod")
        stringAdapter.toJson(writer, value.inputMethod)
        writer.name("validation")
        validationAdapter.toJson(writer, value.validation)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("InputStringComponentAttributes")
        append(')')
    }
}
