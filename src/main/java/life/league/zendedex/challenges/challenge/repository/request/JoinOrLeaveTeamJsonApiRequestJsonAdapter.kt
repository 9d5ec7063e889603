/*
 * Reads and writes JoinOrLeaveTeamJsonApiRequest as a one-key JSON object, with the
 * JoinOrLeaveTeamRequest stored under "data". Parsing hands that nested object to the adapter
 * moshi returns for JoinOrLeaveTeamRequest. Writing emits "data" followed by that adapter's
 * output.
 */
package life.league.zendedex.challenges.challenge.repository.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JoinOrLeaveTeamJsonApiRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<JoinOrLeaveTeamJsonApiRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val joinOrLeaveTeamRequestAdapter: JsonAdapter<JoinOrLeaveTeamRequest> =
    moshi.adapter(JoinOrLeaveTeamRequest::class.java, emptySet(), "joinOrLeaveTeamRequest")



  /**
   * Any key other than "data" is skipped, both name and value. A repeated "data" keeps the last
   * value.
   */
  public override fun fromJson(reader: JsonReader): JoinOrLeaveTeamJsonApiRequest {
    var joinOrLeaveTeamRequest: JoinOrLeaveTeamRequest? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null here throws immediately, before the rest of the object is read.
        0 -> joinOrLeaveTeamRequest = joinOrLeaveTeamRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("joinOrLeaveTeamRequest", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "data" is missing, this throws a missing-property error that names the property and the
    // JSON key.
    return JoinOrLeaveTeamJsonApiRequest(
      joinOrLeaveTeamRequest = joinOrLeaveTeamRequest ?: throw Util.missingProperty("joinOrLeaveTeamRequest", "data", reader),
    )
  }

  /**
   * A null value is rejected with NullPointerException rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: JoinOrLeaveTeamJsonApiRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    joinOrLeaveTeamRequestAdapter.toJson(writer, value_.joinOrLeaveTeamRequest)
    writer.endObject()
  }

  /**
   * 21 + 29 + 1 = 51, the exact length of the text built below.
   */
  public override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("JoinOrLeaveTeamJsonApiRequest").append(')')
  }
}
