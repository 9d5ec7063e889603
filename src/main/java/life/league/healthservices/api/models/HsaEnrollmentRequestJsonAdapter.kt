/*
 * Reads and writes HsaEnrollmentRequest as a JSON object of memberId, groupNumber and
 * clientNumber, all through one string delegate. None of the three has a default, so fromJson
 * needs no mask or reflective constructor. It collects values, skips unknown names, and checks for
 * absent properties only after the object closes.
 */
package life.league.healthservices.api.models

import app.http.util.MoshiAdapters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HsaEnrollmentRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HsaEnrollmentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("memberId", "groupNumber",
      "clientNumber")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapters.createJsonAdapter(moshi, String::class.java, "memberId", "adapter(...)")

  override fun fromJson(reader: JsonReader): HsaEnrollmentRequest {
    var memberId: String? = null
    var groupNumber: String? = null
    var clientNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any known name throws at once; a repeated name keeps its last value.
      when (reader.selectName(options)) {
        0 -> memberId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberId",
              "memberId", reader)
        1 -> groupNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupNumber",
              "groupNumber", reader)
        2 -> clientNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientNumber",
              "clientNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing property throws an error that names it, checked in declaration order, so an
    // object lacking both groupNumber and clientNumber reports groupNumber.
    return HsaEnrollmentRequest(
        memberId = memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
        groupNumber = groupNumber ?: throw Util.missingProperty("groupNumber", "groupNumber",
            reader),
        clientNumber = clientNumber ?: throw Util.missingProperty("clientNumber", "clientNumber",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HsaEnrollmentRequest?) {
    // toJson accepts no null; callers that write nullable values wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberId")
    stringAdapter.toJson(writer, value.memberId)
    writer.name("groupNumber")
    stringAdapter.toJson(writer, value.groupNumber)
    writer.name("clientNumber")
    stringAdapter.toJson(writer, value.clientNumber)
    writer.endObject()
  }

  /**
   * 42 is the 21-character prefix plus the 20-character type name plus the closing bracket.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("HsaEnrollmentRequest").append(')') }
}
