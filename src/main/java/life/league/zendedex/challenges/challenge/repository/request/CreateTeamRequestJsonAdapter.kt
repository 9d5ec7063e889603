/*
 * Converts CreateTeamRequest to and from a JSON object with the keys "name", "avatarUrl" and
 * "challenge", where the last one maps to the challengeId property. Reading collects each string
 * into a local and builds the request only after the object closes. Writing emits the three keys
 * in a fixed order through one shared String adapter.
 */
package life.league.zendedex.challenges.challenge.repository.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateTeamRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateTeamRequest>() {

  /**
   * The order of keys here fixes the indices that selectName returns, so the when branches below
   * must stay in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "avatarUrl", "challenge")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  public override fun fromJson(reader: JsonReader): CreateTeamRequest {
    var name: String? = null
    var avatarUrl: String? = null
    var challengeId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value throws here right away. A key that appears
        // twice keeps its last value.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader)
        2 -> challengeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeId", "challenge", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction throws a missing-property
    // error that names both the property and the JSON key.
    return CreateTeamRequest(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader),
      challengeId = challengeId ?: throw Util.missingProperty("challengeId", "challenge", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateTeamRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("avatarUrl")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("challenge")
    stringAdapter.toJson(writer, value_.challengeId)
    writer.endObject()
  }

  /**
   * The capacity is the exact length of the built text: 21 + 17 + 1 = 39.
   */
  public override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("CreateTeamRequest").append(')')
  }
}
