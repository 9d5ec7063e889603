/*
 * Maps Milestone to and from JSON, reading cumulative_count_stat into count and unit, subtitle and
 * image under their own names. fromJson loops over the object's keys once, stores each decoded
 * value in a local and builds the Milestone after endObject. toJson writes the four keys back in
 * options order. One string adapter instance decodes both unit and subtitle, and image goes to the
 * AchievementImage adapter that Moshi supplies.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MilestoneJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Milestone>() {
    /**
     * Indexes 0 to 3 follow this order and must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cumulative_count_stat", "unit", "subtitle", "image")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "unit")
    private val achievementImageAdapter: JsonAdapter<AchievementImage> =
        moshi.adapter(AchievementImage::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): Milestone {
        var count: Int? = null
        var unit: String? = null
        var subtitle: String? = null
        var image: AchievementImage? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The key differs from the property, so errors report count together with
                // cumulative_count_stat; a number that can't be held as an Int, such as
                // 3000000000, is rejected by the reader.
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "cumulative_count_stat", reader)
                1 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                3 -> image = achievementImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                -1 -> {
                    // An unrecognized key is skipped whole, including a nested object or array
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // These checks run only after the whole object is read, so the keys may arrive in any
        // order.
        return Milestone(
            count ?: throw Util.missingProperty("count", "cumulative_count_stat", reader),
            unit ?: throw Util.missingProperty("unit", "unit", reader),
            subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            image ?: throw Util.missingProperty("image", "image", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Milestone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        with(writer) {
            beginObject()
            name("cumulative_count_stat")
            intAdapter.toJson(this, value_.count)
            name("unit")
            stringAdapter.toJson(this, value_.unit)
            name("subtitle")
            stringAdapter.toJson(this, value_.subtitle)
            name("image")
            achievementImageAdapter.toJson(this, value_.image)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(Milestone)"
}
