/*
 * Converts Perks to and from JSON using four keys, three strings and the tileList array. fromJson
 * accepts the keys in any order and skips unknown keys. A null value fails immediately, and a key
 * missing at the end fails too. An empty array is accepted, because only null or absence is
 * rejected. The tile list goes through a Moshi list adapter, which reads each element with the
 * HomePlanTile adapter. toJson writes the keys in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PerksJsonAdapter(moshi: Moshi) : JsonAdapter<Perks>() {
  /**
   * Index 3 matches the JSON name tileList, while the Kotlin property is called tiles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "footerDescription", "tileList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The adapter is built from the parameterized type List<HomePlanTile>, so Moshi's collection
   * adapter handles the array and passes each element to HomePlanTile's adapter.
   */
  private val tilesAdapter: JsonAdapter<List<HomePlanTile>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomePlanTile::class.java),
      emptySet(), "tiles")

  override fun fromJson(reader: JsonReader): Perks {
    var title: String? = null
    var description: String? = null
    var footerDescription: String? = null
    var tiles: List<HomePlanTile>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        2 -> footerDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footerDescription", "footerDescription", reader)
        // The error gives both the property name tiles and the JSON key tileList, so the message
        // points to either spelling.
        3 -> tiles = tilesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tiles", "tileList", reader)
        -1 -> {
          reader.skipName()
          // Unrecognised keys and their values are dropped without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Perks(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader),
        footerDescription = footerDescription ?: throw Util.missingProperty("footerDescription", "footerDescription", reader),
        tiles = tiles ?: throw Util.missingProperty("tiles", "tileList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Perks?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("footerDescription")
    stringAdapter.toJson(writer, value_.footerDescription)
    writer.name("tileList")
    // The list is written back under tileList, not tiles, so the output round-trips through
    // fromJson.
    tilesAdapter.toJson(writer, value_.tiles)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Perks)"
}
