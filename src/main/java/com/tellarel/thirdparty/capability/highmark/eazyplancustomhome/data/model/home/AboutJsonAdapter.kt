/*
 * Converts About to and from JSON. fromJson matches field names by index, fills three nullable
 * locals, and builds About only when all three were seen with non-null values. toJson writes the
 * same three keys in a fixed order. Error messages give both the property name and the JSON key,
 * for example tiles and tileList.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AboutJsonAdapter(moshi: Moshi) : JsonAdapter<About>() {
  /**
   * The order here sets the indexes 0, 1 and 2 used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "tileList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val tilesAdapter: JsonAdapter<List<AboutTile>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AboutTile::class.java),
      emptySet(), "tiles")

  override fun fromJson(reader: JsonReader): About {
    var title: String? = null
    var description: String? = null
    var tiles: List<AboutTile>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped, so extra JSON fields are ignored.
      when (reader.selectName(options)) {
        // An explicit null throws at once, while a missing key is only caught after endObject.
        0 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("description", "description", reader)
        2 -> tiles = tilesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tiles", "tileList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // JSON with no tileList key fails here with missingProperty("tiles", "tileList").
    return About(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        tiles = tiles ?: throw Util.missingProperty("tiles", "tileList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: About?) {
    // Null values are rejected; nullable writes need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("tileList")
    tilesAdapter.toJson(writer, value_.tiles)
    writer.endObject()
  }

  /**
   * 27 is the exact length of "GeneratedJsonAdapter(About)": 21 + 5 + 1.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("About").append(')') }
}
