/*
 * Maps BreakDownTypes to and from a JSON object with the string members title and charges.
 * fromJson fills two nullable locals while it scans names and ignores names it does not recognise.
 * It builds the value after endObject. toJson writes both members in declaration order.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BreakDownTypesJsonAdapter(moshi: Moshi) : JsonAdapter<BreakDownTypes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "charges")

  /**
   * One adapter serves both members, since both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): BreakDownTypes {
    var title: String? = null
    var charges: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index, or -1 when the name is not in options; for example,
      // {"title":"Tax","charges":"5","note":"x"} sets both locals and skips note.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)

        1 -> charges = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("charges", "charges", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated name keeps its later value, because the locals are simply overwritten.
    return BreakDownTypes(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        charges = charges ?: throw Util.missingProperty("charges", "charges", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BreakDownTypes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("charges")
    stringAdapter.toJson(writer, value_.charges)

    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("BreakDownTypes").append(')')
  }
}
