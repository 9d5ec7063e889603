/*
 * Converts HomePlanTile to and from JSON by matching its three keys. fromJson accepts the keys in
 * any order and skips unknown ones. It throws on a null value or a missing key. toJson always
 * writes title, subtitle and image in that order. One String adapter from the given Moshi instance
 * serves all three fields.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HomePlanTileJsonAdapter(moshi: Moshi) : JsonAdapter<HomePlanTile>() {
  /**
   * selectName returns an index into this list: 0 for title, 1 for subtitle, 2 for image, and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): HomePlanTile {
    var title: String? = null
    var subtitle: String? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value wins, because each branch simply reassigns its
      // variable.
      when (reader.selectName(options)) {
        // A JSON null for a present key fails here at once, before the missing-key checks run.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
        2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
        -1 -> {
          // An unknown key is skipped together with its value, so extra fields in the response are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws here; for example, {"title":"A","subtitle":"B"} fails on image.
    return HomePlanTile(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomePlanTile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HomePlanTile)"
}
