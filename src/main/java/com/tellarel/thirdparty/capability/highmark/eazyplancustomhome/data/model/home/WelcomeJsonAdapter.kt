/*
 * Converts Welcome to and from JSON with two string keys, sharing one String adapter. fromJson
 * accepts the keys in either order and skips unknown ones. A null value throws as soon as it is
 * read, and a key still absent after the object ends throws too. toJson always writes title and
 * then description.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WelcomeJsonAdapter(moshi: Moshi) : JsonAdapter<Welcome>() {
  /**
   * selectName maps title to 0, description to 1, and any other key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): Welcome {
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          reader.skipName()
          // An unknown key's value is skipped whole, even if it is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"title":"Hi"} reaches this point with description still null and throws a missing-property
    // error for it.
    return Welcome(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Welcome?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Welcome)"
}
