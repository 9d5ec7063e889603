/*
 * Moshi adapter that reads and writes ChallengeInfo as a JSON object with start_date, end_date and
 * end_enroll string keys. fromJson collects each value through one shared String adapter and skips
 * unknown keys. It builds the model only after endObject, so each of the three keys must appear
 * with a non-null value. toJson writes the same three keys in that order.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChallengeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("start_date", "end_date",
      "end_enroll")

  /**
   * One String adapter serves all three fields because they share a type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startDate")

  override fun fromJson(reader: JsonReader): ChallengeInfo {
    reader.beginObject()
    var startDate: String? = null
    var endDate: String? = null
    var endEnroll: String? = null
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value such as "start_date": null throws at once instead of waiting for the
        // missing-property check.
        0 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
            "start_date", reader)
        1 -> endDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate",
            "end_date", reader)
        2 -> endEnroll = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endEnroll",
            "end_enroll", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"start_date":"a","end_date":"b"} passes the loop but throws missingProperty for
    // endEnroll here.
    return ChallengeInfo(
        startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
        endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader),
        endEnroll = endEnroll ?: throw Util.missingProperty("endEnroll", "end_enroll", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_date")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("end_date")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("end_enroll")
    stringAdapter.toJson(writer, value_.endEnroll)
    writer.endObject()
  }

  public override fun toString(): String =
      buildString(35) { append("GeneratedJsonAdapter(ChallengeInfo)") }
}
