/*
 * Converts Contact values to and from JSON objects that have three string fields: type, use and
 * value. Reading matches each name against a fixed option list, and writing emits the fields in
 * that same order.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContactJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Contact>() {
  /**
   * Each name's index here is the case number that fromJson matches, so reordering these strings
   * changes which field a name fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "use", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  public override fun fromJson(reader: JsonReader): Contact {
    var type: String? = null
    var use: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for a known name throws at once, while a repeated name overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> use = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("use", "use", reader)
        2 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three fields must have appeared; input lacking "use", for instance, throws through
    // missingProperty instead of building a Contact.
    return Contact(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        use = use ?: throw Util.missingProperty("use", "use", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Contact?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("use")
    stringAdapter.toJson(writer, value_.use)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * The capacity 29 equals the length of "GeneratedJsonAdapter(Contact)".
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Contact").append(')') }
}
