/*
 * Reads and writes FeedReactionResponse as a JSON object with Moshi. fromJson decodes id and
 * reactionType through one shared string adapter and userProfiles through a list adapter, and it
 * tracks which keys were present in a bitmask. A complete object goes to the primary constructor;
 * otherwise a cached reflective constructor fills the gaps with the class's defaults. toJson
 * always writes all three keys.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FeedReactionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeedReactionResponse>() {
  /**
   * The capacity 42 is the exact length of the result: 21 characters of prefix, 20 for the class
   * name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FeedReactionResponse").append(')') }

  /**
   * Index order here must match the when branches in fromJson: 0 is id, 1 is reactionType and 2 is
   * userProfiles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "reactionType",
      "userProfiles")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val listOfFeedReactionUserResponseAdapter: JsonAdapter<List<FeedReactionUserResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeedReactionUserResponse::class.java),
      emptySet(), "userProfiles")

  @Volatile
  private var constructorRef: Constructor<FeedReactionResponse>? = null

  public override fun fromJson(reader: JsonReader): FeedReactionResponse {
    var localId: String? = null
    var localReactionType: String? = null
    var localUserProfiles: List<FeedReactionUserResponse>? = null
    // All bits start set, and each decoded property clears its own bit, so a bit that is still set
    // means that property was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            localId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader)
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            localReactionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reactionType",
                "reactionType", reader)
            mask0 = mask0 and 2.inv()
        }
        2 -> {
            localUserProfiles = listOfFeedReactionUserResponseAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("userProfiles", "userProfiles", reader)
            mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0 - 1 - 7 is -8, the value left after bits 1, 2 and 4 are cleared. Bits are cleared only
    // after a non-null assignment, so every cast below is to a non-null value.
    if (mask0 == (0 - 1 - 7)) {
      // All parameters are present
      return FeedReactionResponse(
        id = localId as String,
        reactionType = localReactionType as String,
        userProfiles = localUserProfiles as List<FeedReactionUserResponse>
      )
    } else {
      val localConstructor: Constructor<FeedReactionResponse> = this.constructorRef ?:
          FeedReactionResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters to replace with defaults, and
      // the trailing null fills its marker parameter.
      return localConstructor.newInstance(
        localId,
        localReactionType,
        localUserProfiles,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FeedReactionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("reactionType")
    stringAdapter.toJson(writer, value_.reactionType)
    writer.name("userProfiles")
    listOfFeedReactionUserResponseAdapter.toJson(writer, value_.userProfiles)
    writer.endObject()
  }
}
