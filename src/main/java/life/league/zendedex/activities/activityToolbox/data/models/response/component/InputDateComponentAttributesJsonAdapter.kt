/*
 * Reads and writes InputDateComponentAttributes with Moshi, delegating each property to an adapter
 * obtained once from the Moshi instance. fromJson walks the object's keys, matching them by index
 * against a fixed name list, and collects values into locals. It then requires dateInputMethod and
 * validation. If placeholder was present, it calls the primary constructor. Otherwise, it calls
 * the default-argument constructor, found by reflection and cached in constructorRef. toJson
 * writes the six properties in the same order.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputDateComponentAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InputDateComponentAttributes>() {
    /**
     * selectName returns the index of a name in this list, so the cases 0 to 5 in fromJson depend
     * on this order; an unlisted key gives -1.
     */
    private val options = JsonReader.Options.of("altText", "answer", "placeholder",
        "dateInputMethod", "additionalDateOptions", "validation")

    /**
     * One nullable string adapter serves altText, answer and placeholder.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "altText")

    /**
     * Even for a non-null type, fromJson can return null on a JSON null, which is why its callers
     * check the result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateInputMethod")

    private val nullableListOfDateOptionAdapter: JsonAdapter<List<InputDateComponentAttributes.DateOption>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            InputDateComponentAttributes.DateOption::class.java), emptySet(), "additionalDateOptions")

    private val validationAdapter: JsonAdapter<InputDateComponentAttributes.Validation> =
        moshi.adapter(InputDateComponentAttributes.Validation::class.java, emptySet(), "validation")

    /**
     * The constructor is looked up only on the first parse that lacks placeholder. Volatile makes
     * a reference stored by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<InputDateComponentAttributes>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("InputDateComponentAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): InputDateComponentAttributes {
        var altText: String? = null
        var answer: String? = null
        var placeholder: String? = null
        var dateInputMethod: String? = null
        var additionalDateOptions: List<InputDateComponentAttributes.DateOption>? = null
        var validation: InputDateComponentAttributes.Validation? = null
        // Bit 2 stays set while "placeholder" is absent and must take its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> altText = nullableStringAdapter.fromJson(reader)
                1 -> answer = nullableStringAdapter.fromJson(reader)
                2 -> {
                    placeholder = nullableStringAdapter.fromJson(reader)
                    // 4.inv() clears only bit 2, turning -1 into -5.
                    mask0 = mask0 and 4.inv()
                }
                // An explicit JSON null fails here with unexpectedNull, while a missing key is
                // caught after the loop with missingProperty.
                3 -> dateInputMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateInputMethod",
                    "dateInputMethod", reader)

                4 -> additionalDateOptions = nullableListOfDateOptionAdapter.fromJson(reader)
                5 -> validation = validationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validation",
                    "validation", reader)
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the payload
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 means placeholder was read, so the plain constructor can be called without any
        // defaults.
        if (mask0 == -5) {
            if (dateInputMethod == null) {
                throw Util.missingProperty("dateInputMethod", "dateInputMethod", reader)
            }

            if (validation == null) {
                throw Util.missingProperty("validation", "validation", reader)
            }

            return InputDateComponentAttributes(
                altText,
                answer,
                placeholder,
                dateInputMethod,
                additionalDateOptions,
                validation
            )
        }

        // Missing optional properties go through the synthetic constructor that applies the defaults
        val localConstructor: Constructor<InputDateComponentAttributes> = this.constructorRef
            ?: InputDateComponentAttributes::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                InputDateComponentAttributes.Validation::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // This path is reached only when placeholder was absent, and the required checks must
        // still run before the reflective call.
        if (dateInputMethod == null) {
            throw Util.missingProperty("dateInputMethod", "dateInputMethod", reader)
        }

        if (validation == null) {
            throw Util.missingProperty("validation", "validation", reader)
        }

        // mask0 is -1 here, and the default-argument constructor consults only placeholder's bit,
        // so placeholder takes its null default. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            altText,
            answer,
            placeholder,
            dateInputMethod,
            additionalDateOptions,
            validation,
            mask0,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InputDateComponentAttributes?,
    ) {
        // Null input is rejected, so writing a nullable value needs the adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options list, with each value going through
        // the same adapter used for reading it.
        writer.beginObject()
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value.altText)
        writer.name("answer")
        nullableStringAdapter.toJson(writer, value.answer)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value.placeholder)
        writer.name("dateInputMethod")
        stringAdapter.toJson(writer, value.dateInputMethod)
        writer.name("additionalDateOptions")
        nullableListOfDateOptionAdapter.toJson(writer, value.additionalDateOptions)
        writer.name("validation")
        validationAdapter.toJson(writer, value.validation)
        writer.endObject()
    }
}
