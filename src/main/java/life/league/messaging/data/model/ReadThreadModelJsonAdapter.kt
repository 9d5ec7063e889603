/*
 * Converts ReadThreadModel to and from a flat JSON object with a string "id" and a boolean
 * "isRead", both required. Each key is decoded by its own adapter from Moshi. Null values and
 * missing keys throw, and unknown keys are skipped.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReadThreadModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReadThreadModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isRead")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isRead")

  /**
   * 37 is the exact length of the resulting text: 21 for the prefix, 15 for the class name and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ReadThreadModel").append(')') }

  public override fun fromJson(reader: JsonReader): ReadThreadModel {
    var id: String? = null
    var isRead: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the option order: 0 is "id" and 1 is "isRead". A repeated key keeps its
      // last value.
      when (reader.selectName(options)) {
        0 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          id = _v
        }
        1 -> {
          val _v = booleanAdapter.fromJson(reader)
          if (_v == null) {
            throw Util.unexpectedNull("isRead", "isRead", reader)
          }
          isRead = _v
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both nulls are checked only after the object closes, so "id" is reported before "isRead"
    // when both are missing.
    return ReadThreadModel(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      isRead = isRead ?: throw Util.missingProperty("isRead", "isRead", reader)
    )
  }

  /**
   * Writes "id" before "isRead"; a null model throws instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: ReadThreadModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("isRead")
    booleanAdapter.toJson(writer, value_.isRead)
    writer.endObject()
  }
}
