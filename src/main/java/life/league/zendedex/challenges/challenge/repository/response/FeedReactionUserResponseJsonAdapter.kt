/*
 * Converts FeedReactionUserResponse to and from a JSON object with Moshi, routing all four string
 * properties through one shared string adapter. fromJson records each key it finds by clearing a
 * bit in mask0. If all four keys arrive, it calls the primary constructor. Otherwise it uses the
 * Kotlin defaults constructor, which it finds by reflection once and keeps in constructorRef.
 * toJson writes all four keys in declaration order.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FeedReactionUserResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeedReactionUserResponse>() {
  /**
   * The capacity 46 equals the output length: a 21-character prefix, the 24-character class name
   * and the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FeedReactionUserResponse").append(')') }

  /**
   * Positions 0 to 3 here are the selectName results that the when branches in fromJson switch on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatarUrl", "firstName",
      "lastName", "initials")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatarUrl")

  @Volatile
  private var constructorRef: Constructor<FeedReactionUserResponse>? = null

  public override fun fromJson(reader: JsonReader): FeedReactionUserResponse {
    var localAvatarUrl: String? = null
    var localFirstName: String? = null
    var localLastName: String? = null
    var localInitials: String? = null
    // Bits 1, 2, 4 and 8 stand for avatarUrl, firstName, lastName and initials, and a bit that is
    // still set marks a missing key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null is rejected with an exception rather than falling back to the
            // empty-string default. Only a key that is missing entirely gets the default.
            localAvatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
                "avatarUrl", reader)
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            localFirstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                "firstName", reader)
            mask0 = mask0 and 2.inv()
        }
        2 -> {
            localLastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                "lastName", reader)
            mask0 = mask0 and 4.inv()
        }
        3 -> {
            localInitials = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initials",
                "initials", reader)
            mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all four bits cleared the mask is -16. If only firstName and initials arrive, the mask
    // is -1 & ~2 & ~8 = -11, so the reflective path runs and avatarUrl and lastName become empty
    // strings.
    if (mask0 == (0 - 1 - 15)) {
      // All parameters are present
      return FeedReactionUserResponse(
        avatarUrl = localAvatarUrl as String,
        firstName = localFirstName as String,
        lastName = localLastName as String,
        initials = localInitials as String
      )
    } else {
      // The lookup happens on the first partial object only. Concurrent first calls may each
      // resolve the constructor, and each stores the same constructor signature.
      val localConstructor: Constructor<FeedReactionUserResponse> = this.constructorRef ?:
          FeedReactionUserResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        localAvatarUrl,
        localFirstName,
        localLastName,
        localInitials,
        mask0,
        null
      )
    }
  }

  /**
   * Every property is written, including ones that still hold their empty-string defaults, so the
   * output always has four keys.
   */
  public override fun toJson(writer: JsonWriter, value_: FeedReactionUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatarUrl")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("initials")
    stringAdapter.toJson(writer, value_.initials)
    writer.endObject()
  }
}
