/*
 * Converts a JSON object with string fields "url" and "alt" to and from NavIconResponse using
 * Moshi's streaming reader and writer. Both fields are required: fromJson skips unknown keys and
 * throws if either field is null or absent, and toJson writes both in a fixed order.
 */
package life.league.wallet.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class NavIconResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<NavIconResponse>() {
  /**
   * Index order here fixes the branches in fromJson: 0 is url, 1 is alt, and -1 is any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "alt")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(),
        "url")


  override fun fromJson(reader: JsonReader): NavIconResponse {
    var url: String? = null
    var alt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
            "url", reader)
        1 -> alt = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alt",
            "alt", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key read with a null value has already failed with unexpectedNull, so a field that is
    // still null here was never seen and fails with missingProperty.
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
    this.stringAdapter.toJson(writer, value_.url)
    writer.name("alt")
    this.stringAdapter.toJson(writer, value_.alt)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NavIconResponse").append(')')
    }
}
