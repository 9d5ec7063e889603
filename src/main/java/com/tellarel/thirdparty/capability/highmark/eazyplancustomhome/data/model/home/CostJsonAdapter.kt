/*
 * Converts a cost JSON object to and from Cost. The four string fields share one String adapter,
 * and the breakdown section goes to a nested BreakDown adapter. fromJson keeps each value in a
 * nullable local while it walks the keys by option index, and it discards keys it does not know.
 * It builds Cost only after the object has closed and all five values were seen. The JSON key is
 * breakdown while the Kotlin property is breakDown, so reading and writing must both keep the
 * lowercase key.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CostJsonAdapter(moshi: Moshi) : JsonAdapter<Cost>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "footerDescription", "footerSubtext", "breakdown")

  /**
   * One String adapter serves all four string fields, even though it is requested under the name
   * title.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The last argument does not choose the JSON key. That key comes from option index 4, which is
   * breakdown.
   */
  private val breakDownAdapter: JsonAdapter<BreakDown> =
      moshi.adapter(BreakDown::class.java, emptySet(), "breakDown")

  override fun fromJson(reader: JsonReader): Cost {
    var title: String? = null
    var description: String? = null
    var footerDescription: String? = null
    var footerSubtext: String? = null
    var breakDown: BreakDown? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)

        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "description", "description", reader)

        2 -> footerDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "footerDescription", "footerDescription", reader)

        3 -> footerSubtext = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "footerSubtext", "footerSubtext", reader)

        // The property name breakDown and the JSON name breakdown are both passed, so an error
        // shows both spellings.
        4 -> breakDown = breakDownAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "breakDown", "breakdown", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in declaration order. For example, if title and breakdown are both
    // missing, the error names title.
    return Cost(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        footerDescription = footerDescription ?: throw Util.missingProperty("footerDescription", "footerDescription", reader),
        footerSubtext = footerSubtext ?: throw Util.missingProperty("footerSubtext", "footerSubtext", reader),
        breakDown = breakDown ?: throw Util.missingProperty("breakDown", "breakdown", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Cost?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("footerDescription")
    stringAdapter.toJson(writer, value.footerDescription)
    writer.name("footerSubtext")
    stringAdapter.toJson(writer, value.footerSubtext)
    // This is written as lowercase breakdown so the output reads back through option index 4.
    // Written as breakDown, the key would be skipped as unknown and then fail as missing.
    writer.name("breakdown")
    breakDownAdapter.toJson(writer, value.breakDown)
    writer.endObject()
  }

  /**
   * Capacity 26 is 21 for the prefix, 4 for "Cost" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Cost").append(')')
  }
}
