/*
 * Converts AchievementProgress to and from a JSON object whose keys overall, title and criteria
 * fill the properties overallProgressPercentage, progressTitle and criteria. Each key goes through
 * its own delegate adapter taken from the Moshi instance, an Int, a String and an
 * AchievementCriteria adapter, so nested criteria parsing happens in that delegate. Error calls
 * pass both the property name and its JSON key.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AchievementProgressJsonAdapter(moshi: Moshi) : JsonAdapter<AchievementProgress>() {

    /**
     * Indices 0, 1 and 2 pick the branches in fromJson, so the key order here and the branch order
     * must stay in step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("overall", "title", "criteria")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "overallProgressPercentage")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "progressTitle")

    private val achievementCriteriaAdapter: JsonAdapter<AchievementCriteria> =
        moshi.adapter(AchievementCriteria::class.java, emptySet(), "criteria")

    override fun fromJson(reader: JsonReader): AchievementProgress {
        var overallProgressPercentage: Int? = null
        var progressTitle: String? = null
        var criteria: AchievementCriteria? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No range check is made, so values such as 150 or -5 are kept as given, while
                    // a JSON null throws at once.
                    overallProgressPercentage = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("overallProgressPercentage", "overall", reader)
                }
                1 -> {
                    progressTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("progressTitle", "title", reader)
                }
                2 -> {
                    criteria = achievementCriteriaAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("criteria", "criteria", reader)
                }
                -1 -> {
                    reader.skipName()
                    // Skipping both the unknown name and its whole value, nested objects included,
                    // leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For input {"overall":40,"title":"x"}, criteria stays null and this throws a
        // missing-property error naming criteria and its key.
        return AchievementProgress(
            overallProgressPercentage = overallProgressPercentage
                ?: throw Util.missingProperty("overallProgressPercentage", "overall", reader),
            progressTitle = progressTitle
                ?: throw Util.missingProperty("progressTitle", "title", reader),
            criteria = criteria
                ?: throw Util.missingProperty("criteria", "criteria", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AchievementProgress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written under their JSON names, matching the options table, so the output can
        // be read back by fromJson.
        writer.name("overall")
        intAdapter.toJson(writer, value.overallProgressPercentage)
        writer.name("title")
        stringAdapter.toJson(writer, value.progressTitle)
        writer.name("criteria")
        achievementCriteriaAdapter.toJson(writer, value.criteria)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AchievementProgress)"
}
