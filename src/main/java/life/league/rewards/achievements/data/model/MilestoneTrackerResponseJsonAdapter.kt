/*
 * Converts MilestoneTrackerResponse to and from a JSON object whose single known key,
 * achievements_stats, holds an array of milestones. The list adapter decodes each element with the
 * Milestone adapter Moshi finds for that type, so one bad element makes the whole response fail.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MilestoneTrackerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MilestoneTrackerResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("achievements_stats")
    /**
     * List<Milestone> needs a parameterized type because the class literal alone loses the element
     * type.
     */
    private val listOfMilestoneAdapter: JsonAdapter<List<Milestone>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Milestone::class.java), emptySet(), "milestones")

    override fun fromJson(reader: JsonReader): MilestoneTrackerResponse {
        var milestones: List<Milestone>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list and passes; a null value, or a missing key,
                // throws.
                0 -> milestones = listOfMilestoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("milestones", "achievements_stats", reader)
                -1 -> {
                    // Any other key is skipped, so extra fields in the reply are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return MilestoneTrackerResponse(
            milestones ?: throw Util.missingProperty("milestones", "achievements_stats", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MilestoneTrackerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        with(writer) {
            beginObject()
            name("achievements_stats")
            listOfMilestoneAdapter.toJson(this, value_.milestones)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(MilestoneTrackerResponse)"
}
