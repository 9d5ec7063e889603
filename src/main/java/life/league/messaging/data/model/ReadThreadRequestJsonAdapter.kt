/*
 * Converts ReadThreadRequest to and from a JSON object whose single "data" key wraps a
 * ReadThreadModel, handing the nested object to that type's adapter from Moshi. Errors for a null
 * or missing value name the property as "data_" alongside the JSON key "data".
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReadThreadRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReadThreadRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val readThreadModelAdapter: JsonAdapter<ReadThreadModel> =
      moshi.adapter<ReadThreadModel>(ReadThreadModel::class.java, emptySet(), "data")

  /**
   * 39 is the exact length of the text built here: 21 for the prefix, 17 for the class name and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ReadThreadRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ReadThreadRequest {
    var data_: ReadThreadModel? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _v = readThreadModelAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
          data_ = _v
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their full values are skipped, so extra fields do not fail the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReadThreadRequest(
      data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * A null request throws; callers that need JSON null must wrap this adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: ReadThreadRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    readThreadModelAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
