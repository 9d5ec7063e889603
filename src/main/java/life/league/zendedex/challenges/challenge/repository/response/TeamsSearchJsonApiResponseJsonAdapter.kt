/*
 * Converts TeamsSearchJsonApiResponse to and from a JSON object whose only recognised key is
 * "data". The list itself goes to a Moshi adapter for List of TeamSearchResponse, so each element
 * passes through that element type's adapter. All other keys are skipped.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TeamsSearchJsonApiResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamsSearchJsonApiResponse>() {
    private val options = JsonReader.Options.of("data")

    /**
     * The adapter is built from a parameterized List type, so Moshi resolves an adapter for the
     * element type rather than for a raw list.
     */
    private val listOfTeamSearchResponseAdapter = moshi.adapter<List<TeamSearchResponse>>(Types.newParameterizedType(
        List::class.java, TeamSearchResponse::class.java), emptySet(), "teamsList")

    override fun fromJson(reader: JsonReader): TeamsSearchJsonApiResponse {
        var teamsList: List<TeamSearchResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit "data": null throws here, while an absent key yields an empty list
                // below.
                0 -> teamsList = listOfTeamSearchResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamsList", "data", reader)
            }
        }

        reader.endObject()
        // A missing "data" field falls back to the constructor's default empty list
        return TeamsSearchJsonApiResponse(
            teamsList = teamsList ?: listOf(),
        )
    }

    /**
     * This writes "data" even when the list is empty, so a default instance serializes as
     * {"data":[]}.
     */
    override fun toJson(writer: JsonWriter, value_: TeamsSearchJsonApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listOfTeamSearchResponseAdapter.toJson(writer, value_.teamsList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TeamsSearchJsonApiResponse)"
    }
}
