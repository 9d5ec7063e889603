/*
 * Converts between JSON objects and Contact values with Moshi's streaming API, following the same
 * pattern as the Address adapter. Keys are matched against a three-name table and values are kept
 * in nullable locals. Contact is built only after the object closes, so all three keys must be
 * present and non-null.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContactJsonAdapter(moshi: Moshi) : JsonAdapter<Contact>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "use", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun fromJson(reader: JsonReader): Contact {
    var type: String? = null
    var use: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> use = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("use", "use", reader)
        // The JSON key "value" lands in the local value_. Null and missing errors name the
        // property "value__" while citing the JSON name "value".
        2 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Contact(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        use = use ?: throw Util.missingProperty("use", "use", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * Keys are always written as type, use, value, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value: Contact?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("use")
    stringAdapter.toJson(writer, value.use)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  /**
   * 29 fits "GeneratedJsonAdapter(Contact)" exactly, because "Contact" also has seven letters.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Contact").append(')')
    }
}
