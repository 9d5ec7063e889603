/*
 * Converts AchievementImage to and from a JSON object whose keys small, medium and large each hold
 * a string, using one String adapter from the given Moshi instance for all three. Reading walks
 * the object once, matches each key against a fixed options table, skips unknown keys and keeps
 * the last value when a key repeats. Presence is checked only after the object closes. Writing
 * emits all three keys in a fixed order.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AchievementImageJsonAdapter(moshi: Moshi) : JsonAdapter<AchievementImage>() {

    /**
     * Positions 0, 1 and 2 here must match the branches in fromJson, or values land in the wrong
     * field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("small", "medium", "large")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "small")

    override fun fromJson(reader: JsonReader): AchievementImage {
        var small: String? = null
        var medium: String? = null
        var large: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> small = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("small", "small", reader)
                1 -> medium = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("medium", "medium", reader)
                2 -> large = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("large", "large", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its local null, so input {"small":"a","medium":"b"} fails here for
        // large.
        return AchievementImage(
            small = small ?: throw Util.missingProperty("small", "small", reader),
            medium = medium ?: throw Util.missingProperty("medium", "medium", reader),
            large = large ?: throw Util.missingProperty("large", "large", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AchievementImage?) {
        if (value == null) {
            // A null value is rejected; callers that need null output wrap this adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("small")
        stringAdapter.toJson(writer, value.small)
        writer.name("medium")
        stringAdapter.toJson(writer, value.medium)
        writer.name("large")
        stringAdapter.toJson(writer, value.large)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AchievementImage)"
}
