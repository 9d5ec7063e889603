/*
 * Converts between JSON objects with data, message_id and message_type keys and
 * UpdatesApiResponse, handing the nested data object to a Data adapter obtained from Moshi and
 * both string fields to one shared nullable String adapter. fromJson reads keys in any order into
 * locals and builds the response only after the object closes, while toJson writes the three keys
 * back in a fixed order.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatesApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatesApiResponse>() {
  /**
   * Key order here fixes the indexes selectName returns: 0 for data, 1 for message_id, 2 for
   * message_type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message_id",
      "message_type")

  private val dataAdapter: JsonAdapter<UpdatesApiResponse.Data> =
      moshi.adapter(UpdatesApiResponse.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "messageId")

  public override fun fromJson(reader: JsonReader): UpdatesApiResponse {
    var data_: UpdatesApiResponse.Data? = null
    var messageId: String? = null
    var messageType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for data fails here, while a missing data key is caught only after
        // the loop; a repeated key overwrites the earlier value.
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        1 -> messageId = nullableStringAdapter.fromJson(reader)
        2 -> messageType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // message_id and message_type may be absent or null, and then stay null.
    return UpdatesApiResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        messageId = messageId,
        messageType = messageType
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdatesApiResponse?) {
    if (value_ === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("message_id")
    nullableStringAdapter.toJson(writer, value_.messageId)
    writer.name("message_type")
    nullableStringAdapter.toJson(writer, value_.messageType)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(UpdatesApiResponse)"
}
