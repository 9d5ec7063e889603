/*
 * Converts between a SingleThreadResponse and a JSON object with "data" and "meta" keys, where
 * "data" holds the thread. fromJson accepts the keys in any order and skips unknown ones. It
 * builds the response only after the closing brace, so a missing thread can be reported. toJson
 * always writes both keys in the same order. Nested values go through Thread and
 * ThreadMetaResponse adapters taken from the Moshi instance passed in.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SingleThreadResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SingleThreadResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val threadAdapter: JsonAdapter<Thread> = moshi.adapter(Thread::class.java,
      emptySet(), "thread")

  private val nullableThreadMetaResponseAdapter: JsonAdapter<ThreadMetaResponse?> =
      moshi.adapter(ThreadMetaResponse::class.java, emptySet(), "meta")

  public override fun fromJson(reader: JsonReader): SingleThreadResponse {
    var thread: Thread? = null
    var meta: ThreadMetaResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null under "data" fails here at once, while an absent "data" fails only after
          // the object ends.
          thread = threadAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("thread", "data", reader)
        }
        // Meta is optional, so a null or absent "meta" leaves it null.
        1 -> meta = nullableThreadMetaResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SingleThreadResponse(
        thread = thread ?: throw Util.missingProperty("thread", "data", reader),
        meta = meta
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SingleThreadResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    threadAdapter.toJson(writer, value_.thread)
    writer.name("meta")
    nullableThreadMetaResponseAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SingleThreadResponse").append(')') }
}
