/*
 * Converts ServicesLIst to and from a JSON object with the keys title, subtitle, image and link.
 * Reading walks the object once and matches each key by its index in the options table. It stores
 * each value in a local nullable slot and skips unknown keys. The object is built only after the
 * reader has closed it, so a missing key fails at that point. Writing emits all four keys in a
 * fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ServicesLIstJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ServicesLIst>() {
  /**
   * The order here fixes the indexes that selectName returns in fromJson, so reordering these
   * names would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "image",
      "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "image")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ServicesLIst").append(')') }

  override fun fromJson(reader: JsonReader): ServicesLIst {
    var title: String? = null
    var subtitle: String? = null
    var image: Int? = null
    var link: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key given twice keeps its last value, while an explicit JSON null throws at once rather
      // than counting as missing.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> subtitle = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
        2 -> image = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("image", "image", reader)
        3 -> link = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("link", "link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Each missing key throws naming that property; for example, an object with only title and
    // link fails on subtitle first.
    return ServicesLIst(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServicesLIst?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)

    writer.name("image")
    intAdapter.toJson(writer, value_.image)

    writer.name("link")
    stringAdapter.toJson(writer, value_.link)

    writer.endObject()
  }
}
