/*
 * Converts VerticalStackBarGraphItemResponse to and from Moshi JSON, mapping the lowercase keys
 * timeframelabel, timeframe and values onto the model's properties. fromJson accepts keys in any
 * order, hands each value to a per-type adapter created once in the constructor, and builds the
 * object only after the whole JSON object is consumed. All three properties are required: an
 * explicit null or an absent key throws, while unrecognised keys are skipped. toJson writes the
 * same three keys in a fixed order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VerticalStackBarGraphItemResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<VerticalStackBarGraphItemResponse>() {
  /**
   * The position of each name here is the index selectName returns, so it must line up with the 0,
   * 1 and 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeframelabel", "timeframe",
      "values")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "timeFrameLabel")

  private val timeFrameResponseAdapter: JsonAdapter<TimeFrameResponse> =
      moshi.adapter(TimeFrameResponse::class.java, emptySet(), "timeframe")

  /**
   * javaObjectType asks for boxed Float elements, since a generic List cannot hold primitive
   * floats.
   */
  private val listOfFloatAdapter: JsonAdapter<List<Float>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
      emptySet(), "values")

  override fun fromJson(reader: JsonReader): VerticalStackBarGraphItemResponse {
    var timeFrameLabel: String? = null
    var timeframe: TimeFrameResponse? = null
    var values: List<Float>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any key not in options, which lands in the skip branch.
      when (reader.selectName(options)) {
        0 -> timeFrameLabel = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeFrameLabel", "timeframelabel", reader)
        1 -> timeframe = timeFrameResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeframe", "timeframe", reader)
        2 -> values = listOfFloatAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("values", "values", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are only detected here, after endObject, so a key that never appeared raises
    // missingProperty rather than unexpectedNull.
    return VerticalStackBarGraphItemResponse(
        timeFrameLabel = timeFrameLabel ?: throw Util.missingProperty("timeFrameLabel",
            "timeframelabel", reader),
        timeframe = timeframe ?: throw Util.missingProperty("timeframe", "timeframe", reader),
        values = values ?: throw Util.missingProperty("values", "values", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VerticalStackBarGraphItemResponse?) {
    // The adapter is not null-safe by itself; callers needing null output must wrap it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeframelabel")
    stringAdapter.toJson(writer, value.timeFrameLabel)
    writer.name("timeframe")
    timeFrameResponseAdapter.toJson(writer, value.timeframe)
    writer.name("values")
    listOfFloatAdapter.toJson(writer, value.values)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("VerticalStackBarGraphItemResponse").append(')') }
}
