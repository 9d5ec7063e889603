/*
 * Converts JoinOrLeaveTeamRequest to and from a flat JSON object with Moshi. Reading walks the
 * object once and matches each key against a fixed options table. It keeps the three strings in
 * nullable locals, then rejects any that never appeared. Writing emits the same three keys in a
 * fixed order, and both directions share one String adapter.
 */
package life.league.zendedex.challenges.challenge.repository.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JoinOrLeaveTeamRequestJsonAdapter(moshi: Moshi) : JsonAdapter<JoinOrLeaveTeamRequest>() {
    /**
     * Key order fixes the indices that selectName returns (0 is id, 1 is operationType, 2 is
     * challenge), so reordering the keys here means reordering the when branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "operationType", "challenge")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): JoinOrLeaveTeamRequest {
        var id: String? = null
        var operationType: String? = null
        var challengeId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for a known key fails right away, while a key that is absent
            // is caught only by the checks after endObject.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> operationType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operationType", "operationType", reader)
                2 -> challengeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeId", "challenge", reader)
                else -> {
                    // selectName returns -1 for an unknown key without consuming it, so the name
                    // and then its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (id == null) throw Util.missingProperty("id", "id", reader)
        if (operationType == null) throw Util.missingProperty("operationType", "operationType", reader)
        if (challengeId == null) throw Util.missingProperty("challengeId", "challenge", reader)

        return JoinOrLeaveTeamRequest(
            id = id,
            operationType = operationType,
            challengeId = challengeId
        )
    }

    override fun toJson(writer: JsonWriter, request: JoinOrLeaveTeamRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! " +
                    "Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, request.id)

        writer.name("operationType")
        stringAdapter.toJson(writer, request.operationType)

        writer.name("challenge")
        stringAdapter.toJson(writer, request.challengeId)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(JoinOrLeaveTeamRequest)"
    }
}
