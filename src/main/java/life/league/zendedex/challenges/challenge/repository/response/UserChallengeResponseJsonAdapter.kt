/*
 * Reads and writes UserChallengeResponse field by field with Moshi's streaming reader and writer.
 * The three string fields share one nullable String adapter, and progress goes through the adapter
 * Moshi supplies for UserChallengeProgress.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The JSON adapter Moshi looks up for UserChallengeResponse (generateAdapter = true); written in
 * the style of the other adapters here. Every field is nullable with a null default, so an absent
 * key and an explicit null read the same.
 */
class UserChallengeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserChallengeResponse>() {
    /**
     * selectName returns a name's index in this list, so the order here must match the when
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of("id", "enrollmentStatus", "progress", "completedDate")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val nullableProgressAdapter =
        moshi.adapter<UserChallengeProgress?>(UserChallengeProgress::class.java, emptySet(), "progress")

    override fun fromJson(reader: JsonReader): UserChallengeResponse {
        var id: String? = null
        var enrollmentStatus: String? = null
        var progress: UserChallengeProgress? = null
        var completedDate: String? = null

        // beginObject requires the next token to be an object, so a top-level JSON null or array
        // fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value; a key seen twice keeps
            // its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> enrollmentStatus = nullableStringAdapter.fromJson(reader)
                2 -> progress = nullableProgressAdapter.fromJson(reader)
                3 -> completedDate = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return UserChallengeResponse(
            id = id,
            enrollmentStatus = enrollmentStatus,
            progress = progress,
            completedDate = completedDate
        )
    }

    /**
     * All four names are written even when a value is null; whether null fields appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: UserChallengeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("enrollmentStatus")
        nullableStringAdapter.toJson(writer, value_.enrollmentStatus)
        writer.name("progress")
        nullableProgressAdapter.toJson(writer, value_.progress)
        writer.name("completedDate")
        nullableStringAdapter.toJson(writer, value_.completedDate)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserChallengeResponse)"
    }
}
