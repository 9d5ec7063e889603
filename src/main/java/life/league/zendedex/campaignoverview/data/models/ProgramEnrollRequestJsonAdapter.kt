/*
 * Reads and writes the outer enrollment object, whose only recognized key "data" is passed to the
 * Moshi adapter for ProgramEnrollRequestData. Any other key is skipped, a missing or null data
 * value fails the read, and writing a null request throws.
 */
package life.league.zendedex.campaignoverview.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProgramEnrollRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProgramEnrollRequest>() {

  private val options = JsonReader.Options.of("data")
  private val data_Adapter: JsonAdapter<ProgramEnrollRequestData> =
    moshi.adapter(ProgramEnrollRequestData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): ProgramEnrollRequest {
    var data_: ProgramEnrollRequestData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nested object is read whole by the inner adapter, so any error in campaignId
        // surfaces from here.
        0  ->  data_ = data_Adapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // If "data" appears twice, the last value read is the one kept.
    return ProgramEnrollRequest(data = data_ ?: throw Util.missingProperty("data_", "data", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ProgramEnrollRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // The inner adapter writes the nested object, so the output has "data" holding an object with
    // campaignId.
    data_Adapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("ProgramEnrollRequest").append(')') }
}
