/*
 * Converts CreateThreadRequest to and from a JSON object with a single "data" key, passing the
 * value to the Moshi adapter for CreatedThread. Unknown keys are skipped when reading. Because
 * data has no fallback, the object cannot be built without it.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateThreadRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateThreadRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val createdThreadAdapter: JsonAdapter<CreatedThread> =
      moshi.adapter(CreatedThread::class.java, emptySet(), "data")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CreateThreadRequest").append(')') }

  public override fun fromJson(reader: JsonReader): CreateThreadRequest {
    var data_: CreatedThread? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null here throws at once; if "data" repeats, the last value is kept.
            data_ = createdThreadAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after endObject, so a missing key throws after the whole object has
    // been consumed.
    return CreateThreadRequest(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateThreadRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    createdThreadAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
