/*
 * Reads and writes HsaEligibilityResponse as a JSON object with clients and memberId. fromJson
 * decodes clients through a List<HsaClient> delegate, which uses whatever adapter Moshi resolves
 * for HsaClient, and decodes memberId through a string delegate. It clears a mask bit for each
 * property it reads. The mask then chooses either a direct constructor call or a cached reflective
 * constructor that supplies defaults for the absent properties.
 */
package life.league.healthservices.api.models

import app.http.util.MoshiAdapters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HsaEligibilityResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HsaEligibilityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clients", "memberId")

  private val listOfHsaClientAdapter: JsonAdapter<List<HsaClient>> =
      MoshiAdapters.createJsonAdapter(moshi, Types.newParameterizedType(List::class.java,
      HsaClient::class.java), "clients", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapters.createJsonAdapter(moshi, String::class.java, "memberId", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<HsaEligibilityResponse>? = null

  override fun fromJson(reader: JsonReader): HsaEligibilityResponse {
    var clients: List<HsaClient>? = null
    var memberId: String? = null
    // Bit 0x1 tracks clients and bit 0x2 tracks memberId; a bit still set after the loop marks
    // that property as absent.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for clients or memberId throws instead of falling back to the default.
          clients = listOfHsaClientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clients",
              "clients", reader)
          mask = mask and 0x0000001.inv()
        }
        1 -> {
          memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
              "memberId", reader)
          mask = mask and 0x0000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc clears only the two low bits, so this holds only when both were read. An empty
    // object leaves mask at -1, so the reflective path applies both defaults.
    if (mask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HsaEligibilityResponse(
          clients = clients!!,
          memberId = memberId!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          HsaEligibilityResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Nulls for unread properties are replaced by the constructor's defaults wherever the mask
      // bits are set.
      return localConstructor.newInstance(
          clients,
          memberId,
          mask,
          /* DefaultConstructorMarker */null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: HsaEligibilityResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clients")
    listOfHsaClientAdapter.toJson(writer, value.clients)
    writer.name("memberId")
    stringAdapter.toJson(writer, value.memberId)
    writer.endObject()
  }

  /**
   * 44 is the 21-character prefix plus the 22-character type name plus the closing bracket.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("HsaEligibilityResponse").append(')') }
}
