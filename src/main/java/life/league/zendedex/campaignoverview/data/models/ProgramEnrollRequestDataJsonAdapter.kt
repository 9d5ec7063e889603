/*
 * Converts ProgramEnrollRequestData to and from a JSON object holding one campaignId string, and
 * hands the string itself to an adapter obtained from Moshi. Reading ignores unknown keys and
 * fails if campaignId is absent or null. Writing rejects a null value instead of emitting JSON
 * null.
 */
package life.league.zendedex.campaignoverview.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProgramEnrollRequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProgramEnrollRequestData>() {

  private val options = JsonReader.Options.of("campaignId")
  private val adapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "campaignId")

  override fun fromJson(reader: JsonReader): ProgramEnrollRequestData {
    var campaignId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for campaignId, its index in options, and -1 for any other key, whose
      // name and value are then both skipped.
      when (reader.selectName(options)) {
        0  ->  campaignId = adapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId", "campaignId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A repeated campaignId key overwrites the earlier value, so the last one wins; if none was
    // read, missingProperty reports the absence.
    return ProgramEnrollRequestData(campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ProgramEnrollRequestData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaignId")
    adapter.toJson(writer, value_.campaignId)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("ProgramEnrollRequestData").append(')') }
}
