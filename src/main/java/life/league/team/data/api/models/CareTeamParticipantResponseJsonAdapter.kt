/*
 * Converts a care team participant to and from a JSON object with the keys role, infoItems,
 * primaryCta, secondaryCta and member. fromJson reads keys in any order and sends each one, by its
 * index in options, to a delegate adapter taken from the Moshi instance. The model is built once
 * the object closes. No key is required and each may be null, so an empty object yields a
 * participant whose fields are all null. toJson writes all five keys in one fixed order.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * This class can be used with the Moshi library to convert between our domain model and its representation in JSON.
 */
class CareTeamParticipantResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CareTeamParticipantResponse>() {
  /**
   * Each name's position is the index matched by the when branches in fromJson, so the two must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "role",
      "infoItems",
      "primaryCta",
      "secondaryCta",
      "member"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "role")

  /**
   * A parameterized List type lets Moshi supply a list adapter that reads each element with the
   * adapter for the info item type.
   */
  private val nullableListOfCareTeamParticipantInfoItemsResponseAdapter:
      JsonAdapter<List<CareTeamParticipantInfoItemsResponse>?> = moshi.adapter(
          Types.newParameterizedType(List::class.java, CareTeamParticipantInfoItemsResponse::class.java),
          emptySet(), "infoItems")

  /**
   * One adapter serves both primaryCta and secondaryCta because they share a type; the field name
   * passed here only labels it.
   */
  private val nullableCareTeamCTAResponseAdapter: JsonAdapter<CareTeamCTAResponse?> =
      moshi.adapter(CareTeamCTAResponse::class.java, emptySet(), "primaryCta")

  private val nullableCareTeamMemberResponseAdapter: JsonAdapter<CareTeamMemberResponse?> =
      moshi.adapter(CareTeamMemberResponse::class.java, emptySet(), "member")

  override fun fromJson(reader: JsonReader): CareTeamParticipantResponse {
    var role: String? = null
    var infoItems: List<CareTeamParticipantInfoItemsResponse>? = null
    var primaryCta: CareTeamCTAResponse? = null
    var secondaryCta: CareTeamCTAResponse? = null
    var member: CareTeamMemberResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> role = nullableStringAdapter.fromJson(reader)
        // A missing or null infoItems key leaves the list null rather than empty, so callers must
        // handle null.
        1 -> infoItems = nullableListOfCareTeamParticipantInfoItemsResponseAdapter.fromJson(reader)
        2 -> primaryCta = nullableCareTeamCTAResponseAdapter.fromJson(reader)
        3 -> secondaryCta = nullableCareTeamCTAResponseAdapter.fromJson(reader)
        4 -> member = nullableCareTeamMemberResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unlike the info item and body adapters, this one has no missing-property check, because
    // every field is optional.
    return CareTeamParticipantResponse(
        role = role,
        infoItems = infoItems,
        primaryCta = primaryCta,
        secondaryCta = secondaryCta,
        member = member,
    )
  }

  override fun toJson(writer: JsonWriter, value_: CareTeamParticipantResponse?) {
    // Nulls are refused here; wrapping the adapter with nullSafe() is the way to write a null
    // participant.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("role")
    nullableStringAdapter.toJson(writer, value_.role)
    writer.name("infoItems")
    // The list adapter writes each element through the same info item adapter it reads with, so
    // the output keeps their key names.
    nullableListOfCareTeamParticipantInfoItemsResponseAdapter.toJson(writer, value_.infoItems)
    writer.name("primaryCta")
    nullableCareTeamCTAResponseAdapter.toJson(writer, value_.primaryCta)
    writer.name("secondaryCta")
    nullableCareTeamCTAResponseAdapter.toJson(writer, value_.secondaryCta)
    writer.name("member")
    nullableCareTeamMemberResponseAdapter.toJson(writer, value_.member)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("CareTeamParticipantResponse").append(')')
  }
}
