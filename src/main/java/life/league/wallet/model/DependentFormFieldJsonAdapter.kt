/*
 * Reads and writes DependentFormField as a JSON object with eleven keys, passing each property to
 * a Moshi adapter for String, nullable Tooltip, Boolean, or a List of DependentFormContentOption
 * or ConditionalField. fromJson walks the object once, storing each recognised value in a local,
 * skipping unknown keys and clearing one bit of mask0 for each key it sees. When every key is
 * present it calls the constructor directly. Otherwise it passes the mask to a reflected
 * constructor, found once and cached in constructorRef, which fills the missing properties from
 * their declared defaults. toJson writes every property back under the same names.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DependentFormFieldJsonAdapter(moshi: Moshi) : JsonAdapter<DependentFormField>() {

    /**
     * A name's position in this list is its selectName index, its when branch and its bit in
     * mask0, from display_name at bit 0 to value at bit 10. Keep all three, and the constructor
     * parameter list below, in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "display_name", "key", "place_holder", "tooltip", "data_type", "input_type", "validation",
        "content_options", "conditional_fields", "required", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    /**
     * Only tooltip uses a nullable adapter, so it is the only key where an explicit JSON null is
     * accepted; every other branch throws on null.
     */
    private val nullableTooltipAdapter: JsonAdapter<Tooltip?> = moshi.adapter(Tooltip::class.java, emptySet(), "tooltip")

    private val listOfDependentFormContentOptionAdapter: JsonAdapter<List<DependentFormContentOption>> = moshi.adapter(Types.newParameterizedType(List::class.java, DependentFormContentOption::class.java), emptySet(), "contentOptions")

    private val listOfConditionalFieldAdapter: JsonAdapter<List<ConditionalField>> = moshi.adapter(Types.newParameterizedType(List::class.java, ConditionalField::class.java), emptySet(), "conditionalFields")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "required")

    @Volatile
    private var constructorRef: Constructor<DependentFormField>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"DependentFormField"})"


    override fun fromJson(reader: JsonReader): DependentFormField {
        var displayName: String? = null
        var key: String? = null
        var placeHolderText: String? = null
        var tooltip: Tooltip? = null
        var dataType: String? = null
        var inputType: String? = null
        var validation: String? = null
        var contentOptions: List<DependentFormContentOption>? = null
        var conditionalFields: List<ConditionalField>? = null
        // Starts as false rather than null because, on the reflective path, this is passed to a
        // primitive boolean parameter. A null there would make newInstance fail even though the
        // default is used when the key is absent.
        var required: Boolean? = false
        var value: String? = null

        reader.beginObject()
        // All bits start set; each branch below ANDs in a value with exactly one bit clear, for
        // example -2 clears bit 0 and -513 clears bit 9.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayName = stringAdapter.fromJson(reader)
                    if (displayName == null) {
                        throw Util.unexpectedNull("displayName", "display_name", reader)
                    }
                    mask0 = mask0 and -2
                }

                1 -> {
                    key = stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                    mask0 = mask0 and -3
                }

                2 -> {
                    placeHolderText = stringAdapter.fromJson(reader)
                    if (placeHolderText == null) {
                        throw Util.unexpectedNull("placeHolderText", "place_holder", reader)
                    }
                    mask0 = mask0 and -5
                }

                3 -> {
                    tooltip = nullableTooltipAdapter.fromJson(reader)
                    // The bit is cleared even when tooltip is null, so an explicit null is passed
                    // through rather than replaced by the default.
                    mask0 = mask0 and -9
                }

                4 -> {
                    dataType = stringAdapter.fromJson(reader)
                    if (dataType == null) {
                        throw Util.unexpectedNull("dataType", "data_type", reader)
                    }
                    mask0 = mask0 and -17
                }

                5 -> {
                    inputType = stringAdapter.fromJson(reader)
                    if (inputType == null) {
                        throw Util.unexpectedNull("inputType", "input_type", reader)
                    }
                    mask0 = mask0 and -33
                }

                6 -> {
                    validation = stringAdapter.fromJson(reader)
                    if (validation == null) {
                        throw Util.unexpectedNull("validation", "validation", reader)
                    }
                    mask0 = mask0 and -65
                }

                7 -> {
                    contentOptions = listOfDependentFormContentOptionAdapter.fromJson(reader)
                    if (contentOptions == null) {
                        throw Util.unexpectedNull("contentOptions", "content_options", reader)
                    }
                    mask0 = mask0 and -129
                }

                8 -> {
                    conditionalFields = listOfConditionalFieldAdapter.fromJson(reader)
                    if (conditionalFields == null) {
                        throw Util.unexpectedNull("conditionalFields", "conditional_fields", reader)
                    }
                    // -257 is every bit except bit 8 (256), which marks conditional_fields as
                    // seen.
                    mask0 = mask0 and -257
                }

                9 -> {
                    required = booleanAdapter.fromJson(reader)
                    if (required == null) {
                        throw Util.unexpectedNull("required", "required", reader)
                    }
                    mask0 = mask0 and -513
                }

                10 -> {
                    value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                    mask0 = mask0 and -1025
                }

                -1 -> {
                    // selectName returns -1 for a name not in options without consuming it, so the
                    // name and then its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFF800 has exactly the low 11 bits clear, which happens only when all eleven keys
        // were read, so none of the !! calls below can throw.
        if (mask0 == 0xFFFFF800.toInt()) {
            return DependentFormField(
                displayName = displayName!!,
                key = key!!,
                placeHolderText = placeHolderText!!,
                tooltip = tooltip,
                dataType = dataType!!,
                inputType = inputType!!,
                validation = validation!!,
                contentOptions = contentOptions!!,
                conditionalFields = conditionalFields!!,
                required = required!!,
                value = value!!
            )
        }
        else {
            // Example: {"key":"k","value":"v"} clears only bits 1 and 10, so mask0 = -1 & -3 &
            // -1025 = -1027. The mask-taking constructor keeps k and v and uses the declared
            // defaults for the nine other properties, ignoring the nulls passed for them.
            val constructor = constructorRef ?: DependentFormField::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Tooltip::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Arguments must follow the parameter types above in order, with mask0 in the int slot
            // and the trailing null filling the marker parameter.
            return constructor.newInstance(
                displayName,
                key,
                placeHolderText,
                tooltip,
                dataType,
                inputType,
                validation,
                contentOptions,
                conditionalFields,
                required,
                value,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DependentFormField?) {
        // Null is refused here, so a nullable field must be written through this adapter wrapped
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written on each call, using the same JSON names that fromJson matches on.
        writer.beginObject()
        writer.name("display_name")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("place_holder")
        stringAdapter.toJson(writer, value.placeHolderText)
        writer.name("tooltip")
        nullableTooltipAdapter.toJson(writer, value.tooltip)
        writer.name("data_type")
        stringAdapter.toJson(writer, value.dataType)
        writer.name("input_type")
        stringAdapter.toJson(writer, value.inputType)
        writer.name("validation")
        stringAdapter.toJson(writer, value.validation)
        writer.name("content_options")
        listOfDependentFormContentOptionAdapter.toJson(writer, value.contentOptions)
        writer.name("conditional_fields")
        listOfConditionalFieldAdapter.toJson(writer, value.conditionalFields)
        writer.name("required")
        booleanAdapter.toJson(writer, value.required)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
