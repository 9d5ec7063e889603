/*
 * Reads and writes BreakDown as a JSON object with a string title and an array named types. Each
 * array element goes through whatever adapter Moshi supplies for BreakDownTypes. fromJson collects
 * both members in any order, skips unknown names, and rejects null or missing members. toJson
 * writes title and then types.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BreakDownJsonAdapter(moshi: Moshi) : JsonAdapter<BreakDown>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "types")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * This adapter is built from a parameterized List type, so Moshi returns a list adapter whose
   * elements use the BreakDownTypes adapter.
   */
  private val typesAdapter: JsonAdapter<List<BreakDownTypes>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BreakDownTypes::class.java),
      emptySet(), "types")

  override fun fromJson(reader: JsonReader): BreakDown {
    var title: String? = null
    var types_: List<BreakDownTypes>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)

        // Both the local name types_ and the JSON name types are passed to the error.
        1 -> types_ = typesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("types_", "types", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array is accepted here; only an absent or null types member fails.
    return BreakDown(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        types = types_ ?: throw Util.missingProperty("types_", "types", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BreakDown?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("types")
    typesAdapter.toJson(writer, value_.types)

    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("BreakDown").append(')')
  }
}
