/*
 * Decodes and encodes the ActivityToolboxResponse wrapper. Its one "data" key is handed to the
 * ActivityToolboxData adapter, so that adapter's field rules and defaulting apply to the nested
 * object.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ActivityToolboxResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActivityToolboxResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val activityToolboxDataAdapter: JsonAdapter<ActivityToolboxData> =
      moshi.adapter(ActivityToolboxData::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(ActivityToolboxResponse)"

  override fun fromJson(reader: JsonReader): ActivityToolboxResponse {
    var data: ActivityToolboxData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown sibling keys are skipped, but a null or missing data value throws, since the
        // wrapper has no default for it.
        0 -> data = activityToolboxDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActivityToolboxResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Writes the single data key through the same nested adapter, and throws instead of emitting
   * null for a null wrapper.
   */
  override fun toJson(writer: JsonWriter, `value`: ActivityToolboxResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    activityToolboxDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
