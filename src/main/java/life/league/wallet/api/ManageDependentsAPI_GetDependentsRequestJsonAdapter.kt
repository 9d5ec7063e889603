/*
 * Converts GetDependentsRequest to and from a JSON object through Moshi. fromJson reads the three
 * keys in any order, throws on explicit nulls or missing ids, and skips unknown keys. It uses a
 * one-bit mask to decide whether the sort flag was supplied or must take its declared default
 * through a cached reflective constructor. toJson always writes all three keys.
 */
package life.league.wallet.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ManageDependentsAPI_GetDependentsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ManageDependentsAPI.GetDependentsRequest>() {
  /**
   * selectName returns the index of the matched key in this list, so the order here must match the
   * numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id",
        "group_id", "sort_by_actionable_dex_invitation_status")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "userId")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "sortByDexInvitationStatus")

  @Volatile
  private var constructorRef:
      Constructor<ManageDependentsAPI.GetDependentsRequest>? = null

  override fun fromJson(reader: JsonReader): ManageDependentsAPI.GetDependentsRequest {
    var userId: String? = null
    var groupId: String? = null
    var sortByDexInvitationStatus: Boolean? = false
    // Bit 2 (value 4) tracks sortByDexInvitationStatus, and it stays set until that key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // user_id
          userId = stringAdapter.fromJson(reader)
          if (userId == null) {
            throw Util.unexpectedNull("userId", "user_id", reader)
          }
        }
        1 -> {
          // group_id
          groupId = stringAdapter.fromJson(reader)
          if (groupId == null) {
            throw Util.unexpectedNull("groupId", "group_id", reader)
          }
        }
        2 -> {
          // sort_by_actionable_dex_invitation_status
          sortByDexInvitationStatus = booleanAdapter.fromJson(reader)
          if (sortByDexInvitationStatus == null) {
            throw Util.unexpectedNull("sortByDexInvitationStatus",
                "sort_by_actionable_dex_invitation_status", reader)
          }
          // Clears bit 2, so -1 becomes 0xfffffffb.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Taken when the flag key was present. When it is absent, mask0 stays -1, so the reflective
    // constructor applies the declared default of true.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ManageDependentsAPI.GetDependentsRequest(
          userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
          groupId = groupId ?: throw Util.missingProperty("groupId", "group_id", reader),
          sortByDexInvitationStatus = sortByDexInvitationStatus!!)
    }
    // The parameter list is two strings, a primitive boolean, the int mask and the marker type.
    // The result is cached after the first lookup and must match the data class's defaults-aware
    // constructor.
    val localConstructor: Constructor<ManageDependentsAPI.GetDependentsRequest> =
        this.constructorRef ?:
        ManageDependentsAPI.GetDependentsRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The ids have no defaults, so a payload without group_id fails with missingProperty even when
    // the other keys parse.
    return localConstructor.newInstance(
        userId ?: throw Util.missingProperty("userId", "user_id", reader),
        groupId ?: throw Util.missingProperty("groupId", "group_id", reader),
        sortByDexInvitationStatus,
        mask0,
        null
    )
  }

  /**
   * A null value throws rather than writing JSON null; the sort flag is written even when it holds
   * its default.
   */
  override fun toJson(writer: JsonWriter, value_: ManageDependentsAPI.GetDependentsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("group_id")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("sort_by_actionable_dex_invitation_status")
    booleanAdapter.toJson(writer, value_.sortByDexInvitationStatus)
    writer.endObject()
  }

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ManageDependentsAPI.GetDependentsRequest")
      append(')')
    }
}
