/*
 * Converts ClaimsData to and from JSON, where the claims key may be absent so that the class
 * default applies. fromJson tracks in a bitmask whether claims was read. It then calls the primary
 * constructor, or a reflectively found constructor that takes the mask and fills in the default.
 */
package life.league.claims.data.models.claimssummary

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClaimsDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClaimsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "claims")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listOfClaimAdapter: JsonAdapter<List<Claim>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Claim::class.java), emptySet(), "claims")

  /**
   * 32 is the length of "GeneratedJsonAdapter(ClaimsData)": 21 + 10 + 1.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ClaimsData").append(')')
  }

  /**
   * Cached after the first lookup; two threads that race here only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ClaimsData>? = null

  override fun fromJson(reader: JsonReader): ClaimsData {
    var claims: List<Claim>? = null
    var id: String? = null
    // A set bit marks a parameter still to be defaulted; bit 1 (value 2) is claims, the second
    // parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // An explicit JSON null throws here; only a missing key falls back to emptyList().
          claims = listOfClaimAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claims",
              "claims", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bit 1 turns -1 into exactly this value, so a match means claims was read and the
    // cast holds.
    if (mask0 == 0xfffffffd.toInt()) {
      return ClaimsData(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          claims = claims as List<Claim>
      )
    } else {
      val localConstructor = constructorRef
          ?: ClaimsData::class.java.getDeclaredConstructor(String::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
         constructorRef = it
      }
      // claims is null with its bit set, so the constructor uses emptyList(); the last null is the
      // marker.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          claims,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ClaimsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("claims")
    listOfClaimAdapter.toJson(writer, value_.claims)
    writer.endObject()
  }
}
