/*
 * Moshi adapter that moves a CreateTeamJsonApiRequest to and from a JSON object with a single
 * "data" key. The nested team object goes through the adapter Moshi supplies for
 * CreateTeamRequest. On read, "data" must be present and non-null. Any other key is skipped.
 */
package life.league.zendedex.challenges.challenge.repository.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateTeamJsonApiRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateTeamJsonApiRequest>() {

    private val options = JsonReader.Options.of("data")

    private val createTeamRequestAdapter: JsonAdapter<CreateTeamRequest> =
        moshi.adapter(CreateTeamRequest::class.java, emptySet(), "createTeamRequest")

    override fun fromJson(reader: JsonReader): CreateTeamJsonApiRequest {
        var createTeamRequest: CreateTeamRequest? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A "data": null entry throws unexpectedNull. The error names both the Kotlin
                // property and its JSON key.
                0 -> createTeamRequest = createTeamRequestAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull(
                    "createTeamRequest",
                    "data",
                    reader
                )

                -1 -> {
                    // Both the unknown name and its whole value are consumed, so the loop stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "data" never appeared, this throws missingProperty instead of building an incomplete
        // request.
        return CreateTeamJsonApiRequest(
            createTeamRequest =
            createTeamRequest
                ?: throw Util.missingProperty("createTeamRequest", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateTeamJsonApiRequest?) {
        // Writing null is refused; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        createTeamRequestAdapter.toJson(writer, value_.createTeamRequest)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("CreateTeamJsonApiRequest")
        append(')')
    }
}
