/*
 * Converts WellnessPlanPdfButton to and from a JSON object with the keys "button_text" and
 * "link_url", using Moshi. fromJson reads keys in any order through one shared String adapter and
 * requires both values. toJson always writes both keys in a fixed order.
 */
package life.league.sharedcommon.masonry.widgets.pwppdfbutton

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WellnessPlanPdfButtonJsonAdapter(moshi: Moshi) : JsonAdapter<WellnessPlanPdfButton>() {
  /**
   * The index order here matches the branches in fromJson, where 0 is button_text and 1 is
   * link_url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("button_text", "link_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun toString(): String = "GeneratedJsonAdapter(WellnessPlanPdfButton)"

  override fun fromJson(reader: JsonReader): WellnessPlanPdfButton {
    var text: String? = null
    var url: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, so unknown keys and their values are
      // skipped.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws right away instead of leaving the field unset.
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "button_text",
              reader)
        }
        1 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "link_url", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object throws only after the whole object has been read. If a key
    // repeats, its last value wins.
    return WellnessPlanPdfButton(
        text = text ?: throw Util.missingProperty("text", "button_text", reader),
        url = url ?: throw Util.missingProperty("url", "link_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WellnessPlanPdfButton?) {
    // Null is rejected here, so nullable fields need a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("button_text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("link_url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
