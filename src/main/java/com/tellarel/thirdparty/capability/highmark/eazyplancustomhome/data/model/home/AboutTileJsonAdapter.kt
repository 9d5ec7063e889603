/*
 * Converts AboutTile values to and from JSON objects with four string members: title, subtitle,
 * image and link. Reading walks the object's names once and matches each one against a fixed
 * option table. It keeps the last value seen for each name and builds the tile only after the
 * object closes. Writing emits the four members in a fixed order. One shared string adapter
 * handles every member.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AboutTileJsonAdapter(moshi: Moshi) : JsonAdapter<AboutTile>() {
  /**
   * The order of names here sets the branch numbers in fromJson: title is 0, subtitle 1, image 2
   * and link 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "subtitle", "image", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): AboutTile {
    var title: String? = null
    var subtitle: String? = null
    var image: String? = null
    var link: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A member that is present but holds JSON null fails here at once, instead of later as a
        // missing member.
        0 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)

        1 -> subtitle = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subtitle", "subtitle", reader)

        2 -> image = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("image", "image", reader)

        3 -> link = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("link", "link", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every member must have appeared; for example, an object with only title, subtitle and image
    // throws here for link.
    return AboutTile(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AboutTile?) {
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

    writer.name("link")
    stringAdapter.toJson(writer, value_.link)

    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("AboutTile").append(')')
  }
}
