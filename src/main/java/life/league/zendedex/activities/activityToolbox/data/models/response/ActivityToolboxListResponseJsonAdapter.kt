/*
 * Reads and writes the ActivityToolboxListResponse wrapper, whose single "data" key holds an
 * array. Each element of that array is decoded through the ActivityToolboxData adapter, which
 * Moshi supplies for the parameterized List type.
 */
package life.league.zendedex.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ActivityToolboxListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActivityToolboxListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfActivityToolboxDataAdapter: JsonAdapter<List<ActivityToolboxData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActivityToolboxData::class.java),
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(ActivityToolboxListResponse)"

  override fun fromJson(reader: JsonReader): ActivityToolboxListResponse {
    var data: List<ActivityToolboxData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null array throws unexpectedNull, while an empty array is accepted as an
        // empty list.
        0 -> data = listOfActivityToolboxDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The absent-key check runs only after endObject, so a missing "data" key fails with
    // missingProperty once the whole object has been consumed.
    return ActivityToolboxListResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ActivityToolboxListResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfActivityToolboxDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
