/*
 * Converts MetricInputInfoBannerResponse to and from JSON with Moshi. fromJson matches names
 * against a three-entry options table and parses each value with one shared String delegate. None
 * of the fields has a default, so it always calls the constructor directly with no mask. toJson
 * writes heading, icon and body back in that order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetricInputInfoBannerResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MetricInputInfoBannerResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "icon", "body")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "heading")

  override fun fromJson(reader: JsonReader): MetricInputInfoBannerResponse {
    var heading: String? = null
    var icon: String? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for any of the three fields throws instead of being stored.
        0 -> heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
            "heading", reader)
        1 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
      }
    }
    reader.endObject()
    // All three fields are required: a key missing from the object throws a missing-property error
    // that names it, so a partly filled banner is never returned.
    return MetricInputInfoBannerResponse(
        heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MetricInputInfoBannerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }

  /**
   * 51 is 21 prefix characters, plus 29 for the class name, plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MetricInputInfoBannerResponse").append(')') }
}
