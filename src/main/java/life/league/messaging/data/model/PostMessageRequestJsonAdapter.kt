/*
 * Converts PostMessageRequest to and from a JSON object whose only key, "data", holds the message,
 * passing the nested value to the MessagePostModel adapter obtained from Moshi. Reading fails on a
 * null or missing "data", and writing rejects a null request.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostMessageRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostMessageRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val messagePostModelAdapter: JsonAdapter<MessagePostModel> =
      moshi.adapter<MessagePostModel>(MessagePostModel::class.java, emptySet(), "message")

  /**
   * Capacity 40 is the exact length of the text: 21 characters of prefix, 18 of class name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PostMessageRequest").append(')') }

  public override fun fromJson(reader: JsonReader): PostMessageRequest {
    var message_: MessagePostModel? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _v = messagePostModelAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("message", "data", reader)
          }
          // A repeated "data" key overwrites the earlier value, so the last one wins.
          message_ = _v
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched key is dropped together with its whole value, including any nested
          // objects.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PostMessageRequest(
      message = message_ ?: throw Util.missingProperty("message", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PostMessageRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    messagePostModelAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
