/*
 * Reads and writes EffectiveTimeResponse.Period as a JSON object with start and end keys, both
 * required and non-null. One Date adapter from the supplied Moshi instance handles both fields, so
 * both use the same date format. The adapter does not compare the two dates, so an end before
 * start is accepted as is.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class EffectiveTimeResponse_PeriodJsonAdapter(moshi: Moshi) :
    JsonAdapter<EffectiveTimeResponse.Period>() {
  /**
   * selectName gives 0 for start and 1 for end, and the when branches depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start", "end")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "start")

  @Suppress("UNUSED_ANONYMOUS_PARAMETER")
  public override fun fromJson(reader: JsonReader): EffectiveTimeResponse.Period {
    var start: Date? = null
    var end: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> start = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start",
            "start", reader)
        1 -> end = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end",
            reader)
      }
    }
    reader.endObject()
    // Arguments are evaluated in order, so when both keys are absent the error names start.
    return EffectiveTimeResponse.Period(
        start = start ?: throw Util.missingProperty("start", "start", reader),
        end = end ?: throw Util.missingProperty("end", "end", reader)
    )
  }

  /**
   * Writes start before end, whatever order they were read in.
   */
  public override fun toJson(writer: JsonWriter, value_: EffectiveTimeResponse.Period?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start")
    dateAdapter.toJson(writer, value_.start)
    writer.name("end")
    dateAdapter.toJson(writer, value_.end)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("EffectiveTimeResponse.Period").append(')')
    }
}
