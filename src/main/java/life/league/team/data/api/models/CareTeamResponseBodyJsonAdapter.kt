/*
 * Converts a care team body, the object that carries the participant list, to and from JSON.
 * fromJson gathers keys in any order into locals, routing each by its index in options. Before
 * building the model it checks that id was seen. The Kotlin property participants is bound to the
 * JSON key participant both when reading and when writing, so output from toJson parses back
 * through fromJson. toJson writes all five keys in a fixed order.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * This class can be used with the Moshi library to convert between our domain model and its representation in JSON.
 */
class CareTeamResponseBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CareTeamResponseBody>() {
  /**
   * The fifth name is the JSON key participant, not the property name, and its index 4 is read
   * into participants.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "name",
      "status",
      "subject",
      "participant"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableListOfCareTeamParticipantResponseAdapter:
      JsonAdapter<List<CareTeamParticipantResponse>?> = moshi.adapter(
          Types.newParameterizedType(List::class.java, CareTeamParticipantResponse::class.java),
          emptySet(), "participants")

  override fun fromJson(reader: JsonReader): CareTeamResponseBody {
    var id: String? = null
    var name: String? = null
    var status: String? = null
    var subject: String? = null
    var participants: List<CareTeamParticipantResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null id fails at once with an error naming the field.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> status = nullableStringAdapter.fromJson(reader)
        3 -> subject = nullableStringAdapter.fromJson(reader)
        // A missing or null participant key leaves participants null; each element is read by the
        // participant adapter that Moshi supplies.
        4 -> participants = nullableListOfCareTeamParticipantResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body without an id key throws here; for example {"name":"x"} fails, while {"id":"1"} gives
    // every other field as null.
    return CareTeamResponseBody(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        status = status,
        subject = subject,
        participants = participants,
    )
  }

  override fun toJson(writer: JsonWriter, value_: CareTeamResponseBody?) {
    // A null body is refused, so writing one requires wrapping this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value_.subject)
    // The singular key matches what fromJson reads, so written output round-trips.
    writer.name("participant")
    nullableListOfCareTeamParticipantResponseAdapter.toJson(writer, value_.participants)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("CareTeamResponseBody").append(')')
  }
}
