/*
 * Converts TeamSearchResponse to and from a JSON object with six required keys. fromJson reads the
 * object one key at a time and decodes each value into a nullable local slot, using one of two
 * shared delegate adapters. Once the object closes, every slot must be filled or a
 * missing-property error is thrown. toJson writes all six fields in a fixed order through the same
 * delegates. Neither direction accepts a null value.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeamSearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamSearchResponse>() {
    /**
     * The order here sets the selectName results below: 0 is avatarUrl, and each later name takes
     * the next index up to 5 for teamNameInitial.
     */
    private val options = JsonReader.Options.of(
        "avatarUrl", "maxMembers", "memberCount", "name", "id", "teamNameInitial"
    )

    /**
     * This one String adapter serves all four string fields, and the Int adapter below serves both
     * counts.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "avatarUrl")

    private val intAdapter = moshi.adapter<Int>(Int::class.java,
        emptySet(), "maxMembers")

    override fun fromJson(reader: JsonReader): TeamSearchResponse {
        var avatarUrl: String? = null
        var maxMembers: Int? = null
        var memberCount: Int? = null
        var name: String? = null
        var id: String? = null
        var teamNameInitial: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values. A key seen twice keeps
            // its last value, so name "A" followed by name "B" yields "B".
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a null value fails here through unexpectedNull. A key
                // that is absent only fails after the loop.
                0 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
                    "avatarUrl", reader)
                1 -> maxMembers = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxMembers",
                    "maxMembers", reader)
                2 -> memberCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberCount",
                    "memberCount", reader)
                3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                4 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                5 -> teamNameInitial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamNameInitial",
                    "teamNameInitial", reader)

            }
        }

        reader.endObject()
        // For example, {"name":"Run","id":"7"} leaves avatarUrl null, so construction stops at the
        // first check with a missingProperty error for avatarUrl.
        return TeamSearchResponse(
            avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader),
            maxMembers = maxMembers ?: throw Util.missingProperty("maxMembers", "maxMembers", reader),
            memberCount = memberCount ?: throw Util.missingProperty("memberCount", "memberCount", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            teamNameInitial = teamNameInitial ?: throw Util.missingProperty("teamNameInitial", "teamNameInitial", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeamSearchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("avatarUrl")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("maxMembers")
        intAdapter.toJson(writer, value_.maxMembers)
        writer.name("memberCount")
        intAdapter.toJson(writer, value_.memberCount)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("teamNameInitial")
        stringAdapter.toJson(writer, value_.teamNameInitial)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TeamSearchResponse)"
    }
}
