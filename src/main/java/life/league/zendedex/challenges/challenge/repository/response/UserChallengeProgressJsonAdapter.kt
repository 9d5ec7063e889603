/*
 * Converts UserChallengeProgress to and from a JSON object with one optional integer key,
 * completedActivities. Unknown keys are skipped. An absent key and a null value both leave the
 * count null.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserChallengeProgressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserChallengeProgress>() {
    private val options = JsonReader.Options.of("completedActivities")

    /**
     * The boxed Integer type is used because its Moshi adapter accepts JSON null, so no
     * unexpectedNull check follows.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "completedActivities")

    override fun fromJson(reader: JsonReader): UserChallengeProgress {
        var completedActivities: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> completedActivities = nullableIntAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return UserChallengeProgress(
            completedActivities = completedActivities
        )
    }

    /**
     * This throws when the object itself is null; only the count inside it may be null.
     */
    override fun toJson(writer: JsonWriter, value_: UserChallengeProgress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("completedActivities")
        nullableIntAdapter.toJson(writer, value_.completedActivities)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserChallengeProgress)"
    }
}
