/*
 * Reads and writes ChallengeListJsonApiResponse as a JSON object whose only recognized key is
 * "data". The list goes through a nullable list adapter obtained from Moshi, other keys are
 * skipped, and toJson rejects a null value.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ChallengeListJsonApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChallengeListJsonApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableListOfChallengeResponseAdapter: JsonAdapter<List<ChallengeResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeResponse::class.java),
      emptySet(), "challenges")

  public override fun fromJson(reader: JsonReader): ChallengeListJsonApiResponse {
    var challenges: List<ChallengeResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent "data" key and an explicit null both leave challenges null, so no mask or
        // default-argument constructor is needed; a repeated key keeps the last value.
        0 -> challenges = nullableListOfChallengeResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChallengeListJsonApiResponse(
      challenges = challenges
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChallengeListJsonApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfChallengeResponseAdapter.toJson(writer, value_.challenges)
    writer.endObject()
  }

  /**
   * 50 is the exact length of the built string: 21 + 28 + 1 characters.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ChallengeListJsonApiResponse").append(')')
      }
}
