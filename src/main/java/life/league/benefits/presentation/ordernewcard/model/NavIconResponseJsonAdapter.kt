/*
 * Converts NavIconResponse to and from JSON for Moshi, sharing one String adapter for the url and
 * alt keys. fromJson collects each field in any order and skips unknown keys. It fails if either
 * field is null or absent. toJson writes url and then alt.
 */
package life.league.benefits.presentation.ordernewcard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NavIconResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NavIconResponse>() {
  /**
   * Indices 0 and 1 map to url and alt in selectName below, and -1 marks an unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "alt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = "GeneratedJsonAdapter(NavIconResponse)"

  override fun fromJson(reader: JsonReader): NavIconResponse {
    var url: String? = null
    var alt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, before the missing-property check.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        1 -> alt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alt", "alt",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value, and a key never seen throws here.
    return NavIconResponse(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        alt = alt ?: throw Util.missingProperty("alt", "alt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NavIconResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("alt")
    stringAdapter.toJson(writer, value_.alt)
    writer.endObject()
  }
}
