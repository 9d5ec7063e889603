/*
 * Reads and writes CreateUserChallengeRequest as a JSON object whose only key, "data", holds the
 * nested UserChallengeRequest. That nested value is passed to the adapter that moshi returns for
 * UserChallengeRequest, so its own fields are handled there.
 */
package life.league.zendedex.challenges.challenge.repository.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateUserChallengeRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<CreateUserChallengeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val userChallengeRequestAdapter: JsonAdapter<UserChallengeRequest> =
    moshi.adapter(UserChallengeRequest::class.java, emptySet(), "userChallenge")



  public override fun fromJson(reader: JsonReader): CreateUserChallengeRequest {
    var userChallenge: UserChallengeRequest? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under "data" throws at once. Unknown keys are skipped, and a repeated "data"
        // overwrites the earlier value.
        0 -> userChallenge = userChallengeRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userChallenge", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "data" never appeared, the local is still null and construction throws a missing-property
    // error.
    return CreateUserChallengeRequest(
      userChallenge = userChallenge ?: throw Util.missingProperty("userChallenge", "data", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateUserChallengeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    userChallengeRequestAdapter.toJson(writer, value_.userChallenge)
    writer.endObject()
  }

  /**
   * 21 + 26 + 1 = 48, the exact length of the text built below.
   */
  public override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("CreateUserChallengeRequest").append(')')
  }
}
