/*
 * Reads and writes InputStringComponentAttributes.Validation JSON with Moshi while honouring the
 * Kotlin default for customWarning. fromJson records in mask0 whether customWarning was supplied.
 * If it was, fromJson calls the primary constructor directly; if not, it calls Kotlin's synthetic
 * defaults constructor through reflection so the declared default applies. That reflective
 * constructor is looked up once and cached in a volatile field shared by later calls. toJson
 * writes all four keys in a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class InputStringComponentAttributes_ValidationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InputStringComponentAttributes.Validation>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("characterLimit", "required", "editable", "customWarning")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "characterLimit")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "required")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "customWarning")

    /**
     * Volatile makes a constructor cached by one thread visible to others. Two threads racing here
     * each perform the same lookup and store an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<InputStringComponentAttributes.Validation>? = null

    override fun fromJson(reader: JsonReader): InputStringComponentAttributes.Validation {
        var characterLimit: Int? = null
        var required: Boolean? = null
        var editable: Boolean? = null
        var customWarning: String? = null
        // Each set bit in this mask marks a defaultable parameter that should take its default.
        // The mask starts at all ones, and bit 3 (value 8) belongs to customWarning, the fourth
        // parameter.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> characterLimit = nullableIntAdapter.fromJson(reader)
                1 -> required = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "required",
                    "required",
                    reader
                )

                2 -> editable = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "editable",
                    "editable",
                    reader
                )

                3 -> {
                    customWarning = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3: -1 - 8 is -9, so mask0 becomes -9 whenever the key was
                    // present, even when its value was null.
                    mask0 = mask0 and (-1 - 8)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -9 means customWarning was supplied, so the ordinary constructor can run. When the key
        // was absent, mask0 is still -1 and the code falls through to the reflective path.
        if (mask0 == -9) {
            @Suppress("UNCHECKED_CAST")
            return InputStringComponentAttributes.Validation(
                characterLimit = characterLimit,
                required = required ?: throw missingProperty("required", "required", reader),
                editable = editable ?: throw missingProperty("editable", "editable", reader),
                customWarning = customWarning
            )
        }
        // customWarning was absent, so let the default constructor fill it in.
        var constructorRef =
            this.constructorRef ?: InputStringComponentAttributes.Validation::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments follow the synthetic constructor's shape: the four values, then mask0 (-1
        // here) telling it to substitute the default for customWarning, then a null marker.
        // required and editable are still checked for absence before the call.
        return constructorRef.newInstance(
            characterLimit,
            required ?: throw missingProperty("required", "required", reader),
            editable ?: throw missingProperty("editable", "editable", reader),
            customWarning,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: InputStringComponentAttributes.Validation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("characterLimit")
        // A null characterLimit is written as null rather than a number, so a round trip keeps the
        // limit unset.
        nullableIntAdapter.toJson(writer, value.characterLimit)
        writer.name("required")
        booleanAdapter.toJson(writer, value.required)
        writer.name("editable")
        booleanAdapter.toJson(writer, value.editable)
        writer.name("customWarning")
        nullableStringAdapter.toJson(writer, value.customWarning)
        writer.endObject()
    }

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("InputStringComponentAttributes.Validation")
        append(')')
    }
}
