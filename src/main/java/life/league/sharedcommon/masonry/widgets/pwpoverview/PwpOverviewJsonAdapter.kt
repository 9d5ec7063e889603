/*
 * Moshi adapter that reads and writes a PWP overview as a JSON object with a required "body"
 * string and an optional "heading" string, which maps to the header property. Reading collects the
 * fields into locals in any order and builds the object only after the JSON object closes. Writing
 * always emits the two names with body first.
 */
package life.league.sharedcommon.masonry.widgets.pwpoverview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PwpOverviewJsonAdapter(moshi: Moshi) :
    JsonAdapter<PwpOverview>() {
    /**
     * Order matters here: selectName returns 0 for "body" and 1 for "heading", matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "heading")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "header")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PwpOverview").append(')')
  }

  override fun fromJson(reader: JsonReader): PwpOverview {
    var body: String? = null
    var header: String? = null
    reader.beginObject()
    // Each pass matches one field name against options, and any name not listed comes back as -1.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null body fails at once, while a missing body fails only after the whole
        // object is read. If a name repeats, the last value wins.
        0 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        1 -> header = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PwpOverview(
        body = body ?: throw Util.missingProperty("body", "body", reader),
        header = header
    )
  }

  override fun toJson(writer: JsonWriter, value: PwpOverview?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    stringAdapter.toJson(writer, value.body)
    writer.name("heading")
    nullableStringAdapter.toJson(writer, value.header)
    writer.endObject()
  }
}
