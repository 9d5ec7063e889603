/*
 * Converts Category to and from JSON. fromJson walks the object's keys once, matching each by its
 * index in options and reading its value through a delegate adapter, then builds Category after
 * the object closes. toJson writes the five keys in that same order. Every delegate adapter is
 * made once, from the Moshi instance passed to the constructor.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for Category (the form Moshi's code generator gives a @JsonClass(generateAdapter)
 * class): name is required; the lists, empty_state and tooltip may be absent or null.
 */
class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {
    /**
     * The index of each name here is the case number in fromJson's when, so reordering these
     * strings needs the same change there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "completed", "in_progress", "empty_state", "tooltip")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * One list adapter serves both completed and in_progress.
     */
    private val listAdapter: JsonAdapter<List<AchievementDetail>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AchievementDetail::class.java), emptySet(), "completed"
    )
    private val emptyStateAdapter: JsonAdapter<EmptyState?> =
        moshi.adapter(EmptyState::class.java, emptySet(), "emptyState")
    private val toolTipAdapter: JsonAdapter<ToolTip?> = moshi.adapter(ToolTip::class.java, emptySet(), "toolTip")

    override fun fromJson(reader: JsonReader): Category {
        var name: String? = null
        var completed: List<AchievementDetail>? = null
        var inProgress: List<AchievementDetail>? = null
        var emptyState: EmptyState? = null
        var toolTip: ToolTip? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A name given as JSON null throws here at once. A name that is absent is caught
                // only after the loop, at the constructor call.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> completed = listAdapter.fromJson(reader)
                2 -> inProgress = listAdapter.fromJson(reader)
                3 -> emptyState = emptyStateAdapter.fromJson(reader)
                4 -> toolTip = toolTipAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields from the
                    // server don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps the last value read, because each case just reassigns its variable.
        return Category(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            completed = completed,
            inProgress = inProgress,
            emptyState = emptyState,
            toolTip = toolTip,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options, and each null field is passed on to its
        // delegate rather than skipped here.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("completed")
        listAdapter.toJson(writer, value_.completed)
        writer.name("in_progress")
        listAdapter.toJson(writer, value_.inProgress)
        writer.name("empty_state")
        emptyStateAdapter.toJson(writer, value_.emptyState)
        writer.name("tooltip")
        toolTipAdapter.toJson(writer, value_.toolTip)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Category)"
}
