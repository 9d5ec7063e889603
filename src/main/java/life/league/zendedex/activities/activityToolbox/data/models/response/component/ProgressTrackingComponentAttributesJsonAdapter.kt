/*
 * Reads and writes ProgressTrackingComponentAttributes as a JSON object with Moshi. fromJson walks
 * the object key by key and matches each name against a fixed options table. It hands each value
 * to a shared String, Int or Validation adapter, and builds the model only after the closing
 * brace, once all seven fields are known. toJson writes the same seven keys in a fixed order. The
 * nested validation object goes through the adapter Moshi supplies for that type, so that
 * adapter's rules on optional keys apply here as well.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProgressTrackingComponentAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProgressTrackingComponentAttributes>() {

    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson must keep this exact order; for example, "goal" is 1 and "validation" is 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "unit",
            "goal",
            "currentProgress",
            "inputMethod",
            "progressPercentage",
            "editButtonLabel",
            "validation",
        )

    /**
     * One String adapter serves unit, inputMethod and editButtonLabel; the last argument only
     * names the first field it was looked up for.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "unit"
    )

    /**
     * Shared by goal, currentProgress and progressPercentage.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "goal"
    )

    private val validationAdapter: JsonAdapter<ProgressTrackingComponentAttributes.Validation> =
        moshi.adapter(
            ProgressTrackingComponentAttributes.Validation::class.java,
            emptySet(),
            "validation",
        )

    override fun fromJson(reader: JsonReader): ProgressTrackingComponentAttributes {
        reader.beginObject()
        // Each field starts as null, so after the loop a null means the key never appeared, which
        // tells a missing key apart from one that was read.
        var unit: String? = null
        var goal: Int? = null
        var currentProgress: Int? = null
        var inputMethod: String? = null
        var progressPercentage: Int? = null
        var editButtonLabel: String? = null
        var validation: ProgressTrackingComponentAttributes.Validation? = null

        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys that are not in the options table are dropped together with their
                    // values instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    unit = stringAdapter.fromJson(reader)
                    // A key that is present but decodes to null fails at once with an
                    // unexpected-null error naming the field, before the rest of the object is
                    // read.
                    if (unit == null) {
                        throw Util.unexpectedNull("unit", "unit", reader)
                    }
                }
                1 -> {
                    goal = intAdapter.fromJson(reader)
                    if (goal == null) {
                        throw Util.unexpectedNull("goal", "goal", reader)
                    }
                }
                2 -> {
                    currentProgress = intAdapter.fromJson(reader)
                    if (currentProgress == null) {
                        throw Util.unexpectedNull("currentProgress", "currentProgress", reader)
                    }
                }
                3 -> {
                    inputMethod = stringAdapter.fromJson(reader)
                    if (inputMethod == null) {
                        throw Util.unexpectedNull("inputMethod", "inputMethod", reader)
                    }
                }
                4 -> {
                    progressPercentage = intAdapter.fromJson(reader)
                    if (progressPercentage == null) {
                        throw Util.unexpectedNull("progressPercentage", "progressPercentage", reader)
                    }
                }
                5 -> {
                    editButtonLabel = stringAdapter.fromJson(reader)
                    if (editButtonLabel == null) {
                        throw Util.unexpectedNull("editButtonLabel", "editButtonLabel", reader)
                    }
                }
                6 -> {
                    validation = validationAdapter.fromJson(reader)
                    if (validation == null) {
                        throw Util.unexpectedNull("validation", "validation", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Required-field checks run in declaration order, so when several keys are missing the
        // error names the first one, for example unit before goal.
        if (unit == null) {
            throw Util.missingProperty("unit", "unit", reader)
        }
        if (goal == null) {
            throw Util.missingProperty("goal", "goal", reader)
        }
        if (currentProgress == null) {
            throw Util.missingProperty("currentProgress", "currentProgress", reader)
        }
        if (inputMethod == null) {
            throw Util.missingProperty("inputMethod", "inputMethod", reader)
        }
        if (progressPercentage == null) {
            throw Util.missingProperty("progressPercentage", "progressPercentage", reader)
        }
        if (editButtonLabel == null) {
            throw Util.missingProperty("editButtonLabel", "editButtonLabel", reader)
        }
        if (validation == null) {
            throw Util.missingProperty("validation", "validation", reader)
        }
        return ProgressTrackingComponentAttributes(
            unit = unit,
            goal = goal,
            currentProgress = currentProgress,
            inputMethod = inputMethod,
            progressPercentage = progressPercentage,
            editButtonLabel = editButtonLabel,
            validation = validation
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProgressTrackingComponentAttributes?
    ) {
        // A null value is refused here; callers holding a nullable value must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, in the same order as the options table.
        writer.beginObject()
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("goal")
        intAdapter.toJson(writer, value_.goal)
        writer.name("currentProgress")
        intAdapter.toJson(writer, value_.currentProgress)
        writer.name("inputMethod")
        stringAdapter.toJson(writer, value_.inputMethod)
        writer.name("progressPercentage")
        intAdapter.toJson(writer, value_.progressPercentage)
        writer.name("editButtonLabel")
        stringAdapter.toJson(writer, value_.editButtonLabel)
        writer.name("validation")
        validationAdapter.toJson(writer, value_.validation)
        writer.endObject()
    }

    /**
     * The capacity of 57 is exactly the text length: 21 characters for the prefix, 35 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("ProgressTrackingComponentAttributes")
        append(')')
    }
}
