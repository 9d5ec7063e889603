/*
 * Reads and writes UpdateChallengeSettingsRequest as an object with a single data key, and hands
 * the nested value to whatever adapter Moshi supplies for ChallengeSettingsRequest. Reading skips
 * every other key and fails if data is null or absent. Writing refuses a null request.
 */
package life.league.zendedex.challenges.challenge.repository.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateChallengeSettingsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateChallengeSettingsRequest>() {
    /**
     * Only one name is listed, so selectName yields 0 for data and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val challengeSettingsRequestAdapter: JsonAdapter<ChallengeSettingsRequest> =
        moshi.adapter(ChallengeSettingsRequest::class.java, emptySet(), "challengeSettingsRequest")

    override fun fromJson(reader: JsonReader): UpdateChallengeSettingsRequest {
        var challengeSettingsRequest: ChallengeSettingsRequest? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A data value that is present but null throws here, while the absent case is left
                // to the check after the loop.
                0 -> challengeSettingsRequest = challengeSettingsRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeSettingsRequest", "data", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (challengeSettingsRequest == null) throw Util.missingProperty("challengeSettingsRequest", "data", reader)

        return UpdateChallengeSettingsRequest(
            challengeSettingsRequest = challengeSettingsRequest
        )
    }

    /**
     * A null request throws instead of writing JSON null, because this adapter is not wrapped with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, request: UpdateChallengeSettingsRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! " +
                    "Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        challengeSettingsRequestAdapter.toJson(writer, request.challengeSettingsRequest)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateChallengeSettingsRequest)"
    }
}
