/*
 * Converts between JSON objects and CampaignProgressApiResponse with Moshi. fromJson holds each
 * field in a local, fills it as keys are matched, then builds the result only after the object
 * closes, so key order in the input does not matter. "current" and "threshold" are required ints,
 * while "iconUrl" and "unit" are optional strings. toJson writes all four keys in a fixed order.
 */
package life.league.zendedex.rewardsprogram.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignProgressApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CampaignProgressApiResponse>() {
  /**
   * Key order here sets the indexes that fromJson's selectName branches test, so 0 is "current"
   * and 3 is "unit".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current", "iconUrl", "threshold",
      "unit")

  /**
   * One int adapter serves both "current" and "threshold".
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "current")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iconUrl")

  override fun toString(): String = "GeneratedJsonAdapter(CampaignProgressApiResponse)"

  override fun fromJson(reader: JsonReader): CampaignProgressApiResponse {
    var current: Int? = null
    var iconUrl: String? = null
    var threshold: Int? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull. A key that is absent fails only
        // later, with missingProperty. A repeated key overwrites the earlier value.
        0 -> current = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "current",
            reader)
        1 -> iconUrl = nullableStringAdapter.fromJson(reader)
        2 -> threshold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threshold",
            "threshold", reader)
        3 -> unit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"current":3,"threshold":10,"extra":1} gives current 3, threshold 10, and null
    // iconUrl and unit, with "extra" skipped.
    return CampaignProgressApiResponse(
        current = current ?: throw Util.missingProperty("current", "current", reader),
        iconUrl = iconUrl,
        threshold = threshold ?: throw Util.missingProperty("threshold", "threshold", reader),
        unit = unit
    )
  }

  override fun toJson(writer: JsonWriter, value: CampaignProgressApiResponse?) {
    if (value == null) {
      // Nullable values must be wrapped with nullSafe() before this adapter can write them.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current")
    intAdapter.toJson(writer, value.current)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.name("threshold")
    intAdapter.toJson(writer, value.threshold)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value.unit)
    writer.endObject()
  }
}
