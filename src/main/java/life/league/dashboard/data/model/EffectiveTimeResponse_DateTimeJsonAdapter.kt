/*
 * Reads and writes EffectiveTimeResponse.DateTime as a JSON object with a single dateTime key.
 * Date parsing and formatting are left to the Date adapter that the given Moshi instance supplies.
 * This adapter only enforces that the key is present with a non-null value. The object carries no
 * type key in either direction.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class EffectiveTimeResponse_DateTimeJsonAdapter(moshi: Moshi) :
    JsonAdapter<EffectiveTimeResponse.DateTime>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dateTime")

  /**
   * Resolved when this adapter is constructed, so the Moshi instance must already be able to
   * supply a Date adapter.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "dateTime")

  @Suppress("UNUSED_ANONYMOUS_PARAMETER")
  public override fun fromJson(reader: JsonReader): EffectiveTimeResponse.DateTime {
    var dateTime: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null dateTime fails here, while a missing key fails below when the object is
        // built.
        0 -> dateTime = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "dateTime", reader)
      }
    }
    reader.endObject()
    // Extra keys were skipped, so {"dateTime": ..., "other": 1} still yields a DateTime.
    return EffectiveTimeResponse.DateTime(
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EffectiveTimeResponse.DateTime?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dateTime")
    dateAdapter.toJson(writer, value_.dateTime)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("EffectiveTimeResponse.DateTime").append(')')
    }
}
