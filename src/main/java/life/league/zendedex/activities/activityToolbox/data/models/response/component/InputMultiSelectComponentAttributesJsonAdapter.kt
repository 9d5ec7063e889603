/*
 * Reads and writes the JSON object for InputMultiSelectComponentAttributes with Moshi, passing
 * each property to a child adapter built once from the supplied Moshi instance. fromJson walks the
 * object's names through a fixed name table and stores each decoded value in a local. It also
 * keeps a bit mask recording which defaultable constructor arguments were present. When all of
 * them were seen it calls the constructor directly; otherwise it calls the Kotlin defaults
 * constructor through reflection, caching it in constructorRef. toJson writes the four properties
 * back in a fixed order and rejects a null top-level value.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import app.http.util.MoshiAdapters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputMultiSelectComponentAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InputMultiSelectComponentAttributes>() {

    /**
     * The order of names here fixes the indexes matched in fromJson's when branches: 0 altText, 1
     * answerOptions, 2 validation, 3 displayAsDropdown. Reordering one without the other sends
     * values to the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("altText", "answerOptions", "validation", "displayAsDropdown")

    /**
     * Used only for altText. An absent key and a JSON null both leave altText null, and it is
     * passed to the constructor as null in either case.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.createJsonAdapter(
        moshi,
        String::class.java,
        "altText",
        "adapter(...)"
    )

    /**
     * Decodes the answerOptions array as a List of AnswerOptions. The element type is given as a
     * parameterized type so Moshi can resolve the adapter used for each entry.
     */
    private val listOfAnswerOptionsAdapter:
        JsonAdapter<List<InputMultiSelectComponentAttributes.AnswerOptions>> =
        MoshiAdapters.createJsonAdapter(
            moshi,
            Types.newParameterizedType(
                List::class.java,
                InputMultiSelectComponentAttributes.AnswerOptions::class.java
            ),
            "answerOptions",
            "adapter(...)"
        )

    private val validationAdapter: JsonAdapter<InputMultiSelectComponentAttributes.Validation> =
        MoshiAdapters.createJsonAdapter(
            moshi,
            InputMultiSelectComponentAttributes.Validation::class.java,
            "validation",
            "adapter(...)"
        )

    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapters.createJsonAdapter(
        moshi,
        Boolean::class.java,
        "displayAsDropdown",
        "adapter(...)"
    )

    @Volatile
    private var constructorRef: Constructor<InputMultiSelectComponentAttributes>? = null

    override fun fromJson(reader: JsonReader): InputMultiSelectComponentAttributes {
        var altText: String? = null
        var answerOptions: List<InputMultiSelectComponentAttributes.AnswerOptions>? = null
        var validation: InputMultiSelectComponentAttributes.Validation? = null
        // This false is only a placeholder. When displayAsDropdown is absent, its mask bit stays
        // set and the constructor's own default replaces this value.
        var displayAsDropdown: Boolean = false

        // All bits start set. Bit 3 (value 8) stands for displayAsDropdown, the fourth constructor
        // argument, and reading it turns -1 into -9.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // altText
                0 -> altText = nullableStringAdapter.fromJson(reader)
                // answerOptions
                1 -> {
                    // A JSON null here fails at once with unexpectedNull. An absent key fails
                    // later, when the object is built, through missingProperty.
                    answerOptions = listOfAnswerOptionsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "answerOptions",
                            "answerOptions",
                            reader
                        )
                }
                // validation
                2 -> {
                    validation = validationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("validation", "validation", reader)
                }
                // displayAsDropdown
                3 -> {
                    // Only a real boolean reaches the mask update below; a JSON null throws before
                    // the bit is cleared.
                    displayAsDropdown = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "displayAsDropdown",
                            "displayAsDropdown",
                            reader
                        )
                    // Unset the bit for the primary constructor.
                    mask = mask and -9
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A mask of -9 means displayAsDropdown appeared, so every value is known and the plain
        // constructor runs. Example: an object with only answerOptions and validation leaves the
        // mask at -1, so the else branch passes -1 and the class default fills displayAsDropdown.
        return if (mask == -9) {
            // All parameters with defaults are set, invoke the primary constructor.
            @Suppress("UNCHECKED_CAST")
            InputMultiSelectComponentAttributes(
                altText = altText,
                answerOptions = answerOptions ?: throw Util.missingProperty(
                    "answerOptions",
                    "answerOptions",
                    reader
                ),
                validation = validation ?: throw Util.missingProperty(
                    "validation",
                    "validation",
                    reader
                ),
                displayAsDropdown = displayAsDropdown
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InputMultiSelectComponentAttributes> =
                this.constructorRef ?: InputMultiSelectComponentAttributes::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    InputMultiSelectComponentAttributes.Validation::class.java,
                    Boolean::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments must match, in order, the parameter types given to
            // getDeclaredConstructor above: four properties, the int mask, then null for the
            // marker. answerOptions and validation are still required on this path.
            localConstructor.newInstance(
                altText,
                answerOptions ?: throw Util.missingProperty(
                    "answerOptions",
                    "answerOptions",
                    reader
                ),
                validation ?: throw Util.missingProperty("validation", "validation", reader),
                displayAsDropdown,
                /* mask = */ mask,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    /**
     * Emits the four names in a fixed order, each value through its child adapter. A null
     * attributes value throws, so callers that need to write null must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, attributes: InputMultiSelectComponentAttributes?) {
        if (attributes == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("altText")
        nullableStringAdapter.toJson(writer, attributes.altText)
        writer.name("answerOptions")
        listOfAnswerOptionsAdapter.toJson(writer, attributes.answerOptions)
        writer.name("validation")
        validationAdapter.toJson(writer, attributes.validation)
        writer.name("displayAsDropdown")
        booleanAdapter.toJson(writer, attributes.displayAsDropdown)
        writer.endObject()
    }

    /**
     * Labels this adapter in debug output.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(InputMultiSelectComponentAttributes)".toString()
}
