/*
 * Converts the validation block of a multi-select input between JSON and
 * InputMultiSelectComponentAttributes.Validation with Moshi. fromJson reads keys in any order into
 * nullable locals and notes in mask0 whether the optional customWarning key appeared. It then
 * builds the object through the plain constructor, or through a reflected defaults constructor
 * cached in constructorRef. toJson writes all five properties back under the same names that the
 * options table matches.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputMultiSelectComponentAttributes_ValidationJsonAdapter(moshi: Moshi) :
    JsonAdapter<InputMultiSelectComponentAttributes.Validation>() {
    /**
     * selectName returns a name's index in this list, which fixes the numbers in fromJson's when
     * branches; unlisted names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minimumSelectionRequired",
        "maximumSelectionRequired", "required", "editable", "customWarning")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "minimumSelectionRequired")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "required")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "customWarning")

    @Volatile
    private var constructorRef: Constructor<InputMultiSelectComponentAttributes.Validation>? = null

    /**
     * Capacity 68 is the exact text length: 21 for the prefix, 46 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("InputMultiSelectComponentAttributes.Validation").append(')')
    }

    override fun fromJson(reader: JsonReader): InputMultiSelectComponentAttributes.Validation {
        var minimumSelectionRequired: Int? = null
        var maximumSelectionRequired: Int? = null
        var required: Boolean? = null
        var editable: Boolean? = null
        var customWarning: String? = null
        // Bits cleared here mark defaulted parameters that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any non-nullable field throws here, before the missing-key
                // check; a repeated key overwrites the earlier value.
                0 -> minimumSelectionRequired = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("minimumSelectionRequired", "minimumSelectionRequired",
                                reader)
                1 -> maximumSelectionRequired = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("maximumSelectionRequired", "maximumSelectionRequired",
                                reader)
                2 -> required = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("required", "required", reader)
                3 -> editable = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("editable", "editable", reader)
                4 -> {
                    customWarning = nullableStringAdapter.fromJson(reader)
                    // Clears bit 4, the fifth constructor parameter, even when the value is JSON
                    // null; no other branch clears a bit.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when customWarning was read. Example: with all five keys, -1 and
        // 0xffffffef gives 0xffffffef, so the direct constructor runs; without customWarning,
        // mask0 stays -1 and the reflective path below applies its declared default.
        if (mask0 == 0xffffffef.toInt()) {
            return InputMultiSelectComponentAttributes.Validation(
                    minimumSelectionRequired = minimumSelectionRequired ?: throw
                            Util.missingProperty("minimumSelectionRequired", "minimumSelectionRequired",
                                    reader),
                    maximumSelectionRequired = maximumSelectionRequired ?: throw
                            Util.missingProperty("maximumSelectionRequired", "maximumSelectionRequired",
                                    reader),
                    required = required ?: throw Util.missingProperty("required", "required", reader),
                    editable = editable ?: throw Util.missingProperty("editable", "editable", reader),
                    customWarning = customWarning
            )
        }
        // A defaulted value is missing, so the synthetic defaults constructor is used
        val localConstructor: Constructor<InputMultiSelectComponentAttributes.Validation> =
                this.constructorRef ?: InputMultiSelectComponentAttributes.Validation::class.java
                        .getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                                String::class.java, Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Each required value is checked first, so a missing key throws with the property's name.
        // mask0 is -1 here, so every parameter that declares a default takes it and the null
        // passed for customWarning is ignored; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
                minimumSelectionRequired ?: throw
                        Util.missingProperty("minimumSelectionRequired", "minimumSelectionRequired",
                                reader),
                maximumSelectionRequired ?: throw
                        Util.missingProperty("maximumSelectionRequired", "maximumSelectionRequired",
                                reader),
                required ?: throw Util.missingProperty("required", "required", reader),
                editable ?: throw Util.missingProperty("editable", "editable", reader),
                customWarning,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter,
        value_: InputMultiSelectComponentAttributes.Validation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minimumSelectionRequired")
        intAdapter.toJson(writer, value_.minimumSelectionRequired)
        writer.name("maximumSelectionRequired")
        intAdapter.toJson(writer, value_.maximumSelectionRequired)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.name("editable")
        booleanAdapter.toJson(writer, value_.editable)
        // customWarning is always named here. With Moshi's default writer settings, a null value
        // drops both the name and the value, and serializeNulls keeps them as null.
        writer.name("customWarning")
        nullableStringAdapter.toJson(writer, value_.customWarning)
        writer.endObject()
    }
}
