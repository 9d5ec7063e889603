/*
 * Reads and writes ChallengeLeaderboardListJsonApiResponse as a JSON object with keys "data",
 * "links" and "meta", passing each value to an adapter taken from Moshi at construction. fromJson
 * records the keys it sees in a bitmask. If all three appear, it calls the plain constructor.
 * Otherwise it uses Kotlin's default-argument constructor through reflection, so missing
 * properties get their declared defaults. toJson always writes all three keys in that order.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.networking.rest.jsonapi.model.JsonApiLinks

internal class ChallengeLeaderboardListJsonApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChallengeLeaderboardListJsonApiResponse>() {
  /**
   * The key order fixes the indices selectName returns: 0 for "data", 1 for "links", 2 for "meta",
   * and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "links", "meta")

  private val listOfChallengeLeaderboardEntryResponseAdapter: JsonAdapter<List<ChallengeLeaderboardEntryResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeLeaderboardEntryResponse::class.java), emptySet(), "leaderboardEntries")

  private val jsonApiLinksAdapter: JsonAdapter<JsonApiLinks> =
      moshi.adapter(JsonApiLinks::class.java, emptySet(), "links")

  private val leaderboardMetaDataResponseAdapter: JsonAdapter<LeaderboardMetaDataResponse> =
      moshi.adapter(LeaderboardMetaDataResponse::class.java, emptySet(), "metadata")

  /**
   * Holds the reflective constructor after its first lookup; volatile so a lookup on one thread is
   * visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<ChallengeLeaderboardListJsonApiResponse>? = null

  public override fun fromJson(reader: JsonReader): ChallengeLeaderboardListJsonApiResponse {
    var leaderboardEntries: List<ChallengeLeaderboardEntryResponse>? = null
    var links: JsonApiLinks? = null
    var metadata: LeaderboardMetaDataResponse? = null
    // Starts with every bit set; bits 0, 1 and 2 are cleared as "data", "links" and "meta" are
    // read, so a bit still set marks a parameter that takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws rather than falling back to the default; a repeated key
          // overwrites the earlier value.
          leaderboardEntries = listOfChallengeLeaderboardEntryResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("leaderboardEntries", "data", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          links = jsonApiLinksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links",
              "links", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          metadata = leaderboardMetaDataResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("metadata", "meta", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all three keys were seen, mask0 is exactly ~0x7, so the `!!` assertions below cannot
    // fail.
    if (mask0 == 0x7.inv()) {
      return ChallengeLeaderboardListJsonApiResponse(
        leaderboardEntries = leaderboardEntries!!,
        links = links!!,
        metadata = metadata!!
      )
    }
    // Example: if only "data" is present, mask0 is -2 with bits 1 and 2 still set, so this
    // constructor fills links and metadata with JsonApiLinks() and LeaderboardMetaDataResponse()
    // and ignores the nulls passed for them.
    val localConstructorRef = constructorRef
        ?: ChallengeLeaderboardListJsonApiResponse::class.java.getDeclaredConstructor(
        List::class.java,
        JsonApiLinks::class.java,
        LeaderboardMetaDataResponse::class.java,
        Int::class.javaPrimitiveType!!,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
    return localConstructorRef.newInstance(
      leaderboardEntries,
      links,
      metadata,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChallengeLeaderboardListJsonApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfChallengeLeaderboardEntryResponseAdapter.toJson(writer, value_.leaderboardEntries)
    writer.name("links")
    jsonApiLinksAdapter.toJson(writer, value_.links)
    writer.name("meta")
    leaderboardMetaDataResponseAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }

  /**
   * 61 is the exact length of the built string: 21 + 39 + 1 characters.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("ChallengeLeaderboardListJsonApiResponse").append(')')
      }
}
