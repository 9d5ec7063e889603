/*
 * Moshi adapter that converts Contact to and from a JSON object with three required string keys:
 * type, use and value. One String adapter handles every field, and fromJson rejects a key that is
 * explicitly null and any key that is missing once the object ends.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ContactJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Contact>() {
  /**
   * The option indices 0, 1 and 2 match the branches in fromJson, so the order here must stay in
   * step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "use", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Contact").append(')') }

  override fun fromJson(reader: JsonReader): Contact {
    var type: String? = null
    var value: String? = null
    // The local named value holds the "use" field and value_ holds the "value" field, so they map
    // to the use and value parameters.
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once here, while a key that never appears is only caught after
        // endObject.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("use", "use",
            reader)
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
    // Any of the three keys left unread throws missingProperty, so Contact is never built with
    // partial data.
    return Contact(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        use = value ?: throw Util.missingProperty("use", "use", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Contact?) {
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
}
