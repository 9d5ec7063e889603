/*
 * Converts TeamDetailsResponse to and from JSON objects with Moshi. fromJson accepts keys in any
 * order and matches them against the options table. It records which keys appeared in a bit mask,
 * then calls the constructor directly or through the Kotlin defaults constructor, so absent keys
 * take their declared defaults. toJson writes every property back under the same key names. The
 * child adapters come from the Moshi instance passed in and are created once per adapter.
 */
package life.league.zendedex.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "ClassName",
    "REDUNDANT_PROJECTION",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "PrivatePropertyName",
    "UNUSED_PARAMETER",
    "LeakingThis",
    "LocalVariableName",
    "Unused",
    "WARNINGS",
)
public class TeamDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamDetailsResponse>() {
  /**
   * selectName returns the index of a key in this list. That index must match the when branch in
   * fromJson and the mask bit that branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatarUrl",
      "maxMembers", "memberCount", "name", "id", "type", "challenge", "userChallenge",
      "user")

  /**
   * Shared by avatarUrl, name, id and type.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "avatarUrl")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "maxMembers")

  private val nullableChallengeResponseAdapter: JsonAdapter<ChallengeResponse?> =
      moshi.adapter(ChallengeResponse::class.java, emptySet(), "challenge")

  private val nullableUserChallengeResponseAdapter: JsonAdapter<UserChallengeResponse?> =
      moshi.adapter(UserChallengeResponse::class.java, emptySet(), "userChallenge")

  /**
   * Kept apart from stringAdapter because userId accepts a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userId")

  /**
   * The constructor is looked up on first use and cached. Threads racing on that first lookup get
   * the same constructor.
   */
  @Volatile
  private var constructorRef:
      Constructor<TeamDetailsResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TeamDetailsResponse").append(')') }

  override fun fromJson(reader: JsonReader): TeamDetailsResponse {
    var avatarUrl: String? = null
    // Both ints start at 0 rather than null because they go to primitive int parameters in
    // newInstance, which cannot unbox null. A set default bit makes the constructor ignore this 0.
    var maxMembers: Int? = 0
    var memberCount: Int? = 0
    var name: String? = null
    var id: String? = null
    var type: String? = null
    var challenge: ChallengeResponse? = null
    var userChallenge: UserChallengeResponse? = null
    var userId: String? = null
    // Each of the nine low bits stands for one property, and a set bit means the key was absent.
    // Starting at -1 sets all of them.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null property throws here. Only a missing key falls back to the
          // default.
          avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
              "avatarUrl", reader)
          // Branches 1 to 8 clear bits 1 to 8 in the same way.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          maxMembers = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxMembers",
              "maxMembers", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          memberCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberCount",
              "memberCount", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          // An explicit JSON null still clears the bit. The result is null, which equals the
          // default.
          challenge = nullableChallengeResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          userChallenge = nullableUserChallengeResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's value, whether it is a scalar or a nested structure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with its low nine bits cleared, so all nine keys appeared. A body missing
    // only "type" leaves 0xfffffe20 and takes the reflective path.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TeamDetailsResponse(
          avatarUrl = avatarUrl as String,
          maxMembers = maxMembers!!,
          memberCount = memberCount!!,
          name = name as String,
          id = id as String,
          type = type as String,
          challenge = challenge,
          userChallenge = userChallenge,
          userId = userId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression", "KotlinConstantConditions")
      val localConstructor: Constructor<TeamDetailsResponse> =
          this.constructorRef ?:
          TeamDetailsResponse::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
              String::class.java, String::class.java, ChallengeResponse::class.java,
              UserChallengeResponse::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters take their declared defaults,
      // and the trailing null fills the marker parameter. With mask 0xfffffe20, type becomes ""
      // and the null passed for it is ignored.
      return localConstructor.newInstance(
          avatarUrl,
          maxMembers,
          memberCount,
          name,
          id,
          type,
          challenge,
          userChallenge,
          userId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TeamDetailsResponse?) {
    // Nullable values must be wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as options. userId is written as "user", so fromJson
    // reads it back.
    writer.name("avatarUrl")
    stringAdapter.toJson(writer, value.avatarUrl)
    writer.name("maxMembers")
    intAdapter.toJson(writer, value.maxMembers)
    writer.name("memberCount")
    intAdapter.toJson(writer, value.memberCount)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("challenge")
    nullableChallengeResponseAdapter.toJson(writer, value.challenge)
    writer.name("userChallenge")
    nullableUserChallengeResponseAdapter.toJson(writer, value.userChallenge)
    writer.name("user")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }
}
