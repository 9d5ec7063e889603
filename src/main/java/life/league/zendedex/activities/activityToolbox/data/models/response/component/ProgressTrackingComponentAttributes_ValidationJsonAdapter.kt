/*
 * Reads and writes the validation block of a progress-tracking component with Moshi. editable is
 * required, while the other three keys may be absent, and in that case the Kotlin default of null
 * must apply. fromJson records in a bit mask which optional keys it saw. When all of them were
 * seen, it calls the normal constructor. Otherwise it calls the synthetic default-arguments
 * constructor through reflection and passes the mask, so unseen parameters take their defaults.
 * That constructor is looked up once and then cached in constructorRef.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgressTrackingComponentAttributes_ValidationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProgressTrackingComponentAttributes.Validation>() {

    /**
     * Indices must match the when branches in fromJson: editable is 0 and currentProgressLimit is
     * 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "editable",
            "allowUserOverwrite",
            "allowCompletionBellowGoal",
            "currentProgressLimit",
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "editable"
    )

    /**
     * Boxed Boolean, so a JSON null can stay null; shared by allowUserOverwrite and
     * allowCompletionBellowGoal.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "allowUserOverwrite"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "currentProgressLimit"
    )

    /**
     * Volatile, so a constructor cached by one thread is seen by the others; two threads racing
     * here may both look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<ProgressTrackingComponentAttributes.Validation>? = null

    override fun fromJson(reader: JsonReader): ProgressTrackingComponentAttributes.Validation {
        reader.beginObject()
        var editable: Boolean? = null
        var allowUserOverwrite: Boolean? = null
        var allowCompletionBellowGoal: Boolean? = null
        var currentProgressLimit: Int? = null
        // All bits start set, and a set bit means use the default for that parameter; bits 1, 2
        // and 3 belong to the three optional keys, and bit 0 belongs to editable, which has no
        // default.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    editable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "editable",
                        "editable",
                        reader
                    )
                }

                1 -> {
                    allowUserOverwrite = nullableBooleanAdapter.fromJson(reader)
                    // A present key clears its bit even when its value is JSON null, so an
                    // explicit null is passed as given rather than treated as missing.
                    mask = (mask and 2.inv())
                }
                2 -> {
                    allowCompletionBellowGoal = nullableBooleanAdapter.fromJson(reader)
                    mask = (mask and 4.inv())
                }
                3 -> {
                    currentProgressLimit = nullableIntAdapter.fromJson(reader)
                    mask = (mask and 8.inv())
                }
            }
        }
        reader.endObject()
        // With all three optional keys present, the mask is -1 with the bits 2, 4 and 8 cleared,
        // which is 0xfffffff1, so no default is needed.
        return if (mask == 0xfffffff1.toInt()) {
            ProgressTrackingComponentAttributes.Validation(
                editable = editable ?: throw Util.missingProperty("editable", "editable", reader),
                allowUserOverwrite = allowUserOverwrite,
                allowCompletionBellowGoal = allowCompletionBellowGoal,
                currentProgressLimit = currentProgressLimit
            )
        } else {
            // The parameter list is the four fields, then the int mask, then the marker type that
            // marks this as the defaults constructor.
            val localConstructor: Constructor<ProgressTrackingComponentAttributes.Validation> =
                this.constructorRef ?: ProgressTrackingComponentAttributes.Validation::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: when only allowUserOverwrite is present, the mask is 0xfffffffd; bits 2 and
            // 3 stay set, so allowCompletionBellowGoal and currentProgressLimit take their null
            // defaults, and the trailing null fills the marker slot.
            val componentAttributesValidation =
                localConstructor.newInstance(
                    editable ?: throw Util.missingProperty("editable", "editable", reader),
                    allowUserOverwrite,
                    allowCompletionBellowGoal,
                    currentProgressLimit,
                    mask,
                        null
                )
            componentAttributesValidation
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProgressTrackingComponentAttributes.Validation?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("editable")
        booleanAdapter.toJson(writer, value_.editable)
        writer.name("allowUserOverwrite")
        // Null optional fields are passed to the writer as null; whether their keys then appear
        // depends on the writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_.allowUserOverwrite)
        writer.name("allowCompletionBellowGoal")
        nullableBooleanAdapter.toJson(writer, value_.allowCompletionBellowGoal)
        writer.name("currentProgressLimit")
        nullableIntAdapter.toJson(writer, value_.currentProgressLimit)
        writer.endObject()
    }

    /**
     * 68 is exactly the text length: 21 for the prefix, 46 for the qualified class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(")
        append("ProgressTrackingComponentAttributes.Validation")
        append(')')
    }
}
