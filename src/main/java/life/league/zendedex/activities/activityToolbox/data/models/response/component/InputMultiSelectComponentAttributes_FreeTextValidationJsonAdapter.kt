/*
 * Reads and writes FreeTextValidation, the free-text input rules that an answer option can carry,
 * with Moshi. fromJson decodes two required strings and three optional integers, clearing a mask
 * bit for each integer name present. Missing required strings fail only when the object is built.
 * If all three integers appeared, the constructor is called directly; otherwise the reflective
 * defaults constructor, cached in constructorRef, fills the absent ones from the class defaults.
 * toJson writes all five properties in a fixed order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import app.http.util.MoshiAdapters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputMultiSelectComponentAttributes_FreeTextValidationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InputMultiSelectComponentAttributes.FreeTextValidation>() {

    /**
     * The order of names here is the branch index in fromJson: 0 inputType through 4 maximumValue.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "inputType",
            "placeholder",
            "characterLimit",
            "minimumValue",
            "maximumValue"
        )

    /**
     * A non-null String adapter shared by inputType and placeholder. A JSON null for either of
     * them throws at read time.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapters.createJsonAdapter(
        moshi,
        String::class.java,
        "inputType",
        "adapter(...)"
    )

    /**
     * Built for the boxed Integer type so that null can be represented. Shared by characterLimit,
     * minimumValue and maximumValue.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapters.createJsonAdapter(
        moshi,
        Int::class.javaObjectType,
        "characterLimit",
        "adapter(...)"
    )

    /**
     * Filled the first time the reflective path runs and reused afterward.
     */
    @Volatile
    private var constructorRef:
        Constructor<InputMultiSelectComponentAttributes.FreeTextValidation>? = null

    override fun fromJson(
        reader: JsonReader,
    ): InputMultiSelectComponentAttributes.FreeTextValidation {
        var inputType: String? = null
        var placeholder: String? = null
        var characterLimit: Int? = null
        var minimumValue: Int? = null
        var maximumValue: Int? = null
        // Bits 2, 3 and 4 (values 4, 8, 16) track characterLimit, minimumValue and maximumValue,
        // which are the third to fifth constructor arguments.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // inputType
                0 -> {
                    // inputType and placeholder never touch the mask. If either is absent, that is
                    // caught only by missingProperty when the object is built.
                    inputType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("inputType", "inputType", reader)
                }
                // placeholder
                1 -> {
                    placeholder = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("placeholder", "placeholder", reader)
                }
                // characterLimit
                2 -> {
                    // The bit is cleared even for an explicit JSON null, so a null here overrides
                    // any class default for this field.
                    characterLimit = nullableIntAdapter.fromJson(reader)
                    mask = mask and -5
                }
                // minimumValue
                3 -> {
                    minimumValue = nullableIntAdapter.fromJson(reader)
                    mask = mask and -9
                }
                // maximumValue
                4 -> {
                    maximumValue = nullableIntAdapter.fromJson(reader)
                    mask = mask and -17
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -29 is -1 with 4, 8 and 16 cleared (~28). Example: if only characterLimit is given, the
        // mask ends at -5, so the reflective constructor gets bits 8 and 16 set and uses the
        // defaults for minimumValue and maximumValue.
        return if (mask == -29) {
            // All parameters with defaults are set, invoke the primary constructor.
            @Suppress("UNCHECKED_CAST")
            InputMultiSelectComponentAttributes.FreeTextValidation(
                inputType = inputType ?: throw Util.missingProperty(
                    "inputType",
                    "inputType",
                    reader
                ),
                placeholder = placeholder ?: throw Util.missingProperty(
                    "placeholder",
                    "placeholder",
                    reader
                ),
                characterLimit = characterLimit,
                minimumValue = minimumValue,
                maximumValue = maximumValue
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                this.constructorRef
                    ?: InputMultiSelectComponentAttributes.FreeTextValidation::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Integer::class.java,
                        Integer::class.java,
                        Integer::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The lookup above uses boxed Integer for the three Int? parameters and Integer.TYPE
            // for the int mask. The arguments here must follow that same order.
            localConstructor.newInstance(
                inputType ?: throw Util.missingProperty("inputType", "inputType", reader),
                placeholder ?: throw Util.missingProperty(
                    "placeholder",
                    "placeholder",
                    reader
                ),
                characterLimit,
                minimumValue,
                maximumValue,
                /* mask = */ mask,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    /**
     * Throws on a null value, so wrap this adapter with nullSafe() to allow writing null. The
     * three integers go through the nullable adapter, so a null field is passed on to the writer
     * as null.
     */
    override fun toJson(
        writer: JsonWriter,
        validation: InputMultiSelectComponentAttributes.FreeTextValidation?,
    ) {
        if (validation == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inputType")
        stringAdapter.toJson(writer, validation.inputType)
        writer.name("placeholder")
        stringAdapter.toJson(writer, validation.placeholder)
        writer.name("characterLimit")
        nullableIntAdapter.toJson(writer, validation.characterLimit)
        writer.name("minimumValue")
        nullableIntAdapter.toJson(writer, validation.minimumValue)
        writer.name("maximumValue")
        nullableIntAdapter.toJson(writer, validation.maximumValue)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(InputMultiSelectComponentAttributes.FreeTextValidation)".toString()
}
