/*
 * Reads and writes InputWeightComponentAttributes.Validation as a JSON object with Moshi, using
 * float, boolean and nullable string adapters for its five keys. fromJson requires minimumValue,
 * maximumValue, required and editable to be present and non-null, while customWarning may be
 * absent or null. An int mask records whether customWarning was seen. When it was, the regular
 * constructor runs; otherwise a reflectively found constructor, cached in a volatile field,
 * receives the mask so it can substitute the declared default for customWarning. toJson emits all
 * five keys in order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class InputWeightComponentAttributes_ValidationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InputWeightComponentAttributes.Validation>() {
    /**
     * Index order matters: selectName returns 0 for minimumValue up to 4 for customWarning,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of( "minimumValue",
            "maximumValue", "required", "editable", "customWarning")

    /**
     * One float adapter serves both bounds and one boolean adapter serves both flags;
     * Float::class.java here is the primitive float class.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "minimumValue")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "required")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "customWarning")

    @Volatile
    private var constructorRef: Constructor<InputWeightComponentAttributes.Validation>? = null

    override fun toString(): String =
            "GeneratedJsonAdapter(InputWeightComponentAttributes.Validation)"

    override fun fromJson(reader: JsonReader): InputWeightComponentAttributes.Validation {
        var minimumValue: Float? = null
        var maximumValue: Float? = null
        var required: Boolean? = null
        var editable: Boolean? = null
        var customWarning: String? = null

        // Starts with every bit set, and only bit 4, for customWarning, is ever cleared, so the
        // value ends as either 0xffffffff or 0xffffffef.
        var flag = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null bound or flag fails at once with unexpectedNull, naming
                    // the JSON key.
                    minimumValue = floatAdapter.fromJson(reader)
                    if (minimumValue == null) {
                        throw Util.unexpectedNull("minimumValue", "minimumValue", reader)
                    }
                }
                1 -> {
                    maximumValue = floatAdapter.fromJson(reader)
                    if (maximumValue == null) {
                        throw Util.unexpectedNull("maximumValue", "maximumValue", reader)
                    }
                }
                2 -> {
                    required = booleanAdapter.fromJson(reader)
                    if (required == null) {
                        throw Util.unexpectedNull("required", "required", reader)
                    }
                }
                3 -> {
                    editable = booleanAdapter.fromJson(reader)
                    if (editable == null) {
                        throw Util.unexpectedNull("editable", "editable", reader)
                    }
                }
                4 -> {
                    customWarning = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 4 (0xffffffff and 0xffffffef gives 0xffffffef) marks
                    // customWarning as supplied, even when its JSON value was null.
                    flag = flag and 0xffffffef.toInt()
                }
            }

        }
        reader.endObject()
        // Missing required keys are caught by the elvis throws on either path, so a body without
        // minimumValue fails with missingProperty rather than passing null for a primitive
        // parameter.
        if (flag == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return InputWeightComponentAttributes.Validation(
                /* minimumValue = */ minimumValue ?:
                throw Util.missingProperty("minimumValue", "minimumValue", reader),
                /* maximumValue = */ maximumValue ?:
                throw Util.missingProperty("maximumValue", "maximumValue", reader),
                /* required = */ required ?:
                throw Util.missingProperty("required", "required", reader),
                /* editable = */ editable ?:
                throw Util.missingProperty("editable", "editable", reader),
                /* customWarning = */ customWarning
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<InputWeightComponentAttributes.Validation>? =
                    this.constructorRef
            // The lookup names primitive float and boolean types to match the constructor's
            // non-null parameters, followed by the int mask and the marker type.
            if (localConstructor == null) {
                localConstructor =
                    InputWeightComponentAttributes.Validation::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
                        Float::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // On this path the mask is 0xffffffff, so bit 4 is set and the constructor replaces
            // the null customWarning with its default.
            return localConstructor.newInstance(
                /* minimumValue = */ minimumValue ?:
                throw Util.missingProperty("minimumValue", "minimumValue", reader),
                /* maximumValue = */ maximumValue ?:
                throw Util.missingProperty("maximumValue", "maximumValue", reader),
                /* required = */ required ?:
                throw Util.missingProperty("required", "required", reader),
                /* editable = */ editable ?:
                throw Util.missingProperty("editable", "editable", reader),
                /* customWarning = */ customWarning,
                /* flag = */  flag,
                /* DefaultConstructorMarker = */  null
            )
        }
    }

    /**
     * Only non-null values are accepted; customWarning is written as JSON null when unset rather
     * than omitted.
     */
    override fun toJson(writer: JsonWriter, value: InputWeightComponentAttributes.Validation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minimumValue")
        floatAdapter.toJson(writer, value.minimumValue)
        writer.name("maximumValue")
        floatAdapter.toJson(writer, value.maximumValue)
        writer.name("required")
        booleanAdapter.toJson(writer, value.required)
        writer.name("editable")
        booleanAdapter.toJson(writer, value.editable)
        writer.name("customWarning")
        nullableStringAdapter.toJson(writer, value.customWarning)
        writer.endObject()
    }
}
