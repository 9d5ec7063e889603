/*
 * Converts between JSON objects and Address values using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name table and keeps each value in a nullable local.
 * It builds the Address only after the whole object is consumed, so all ten keys must appear with
 * non-null strings. toJson writes the same ten keys in a fixed order through one shared String
 * adapter.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
  /**
   * Positions 0 to 9 in this table are the branch numbers of the when in fromJson, so reordering
   * names here means reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "line1", "line2", "line3",
      "line4", "city", "state", "postalCode", "countryCode", "county")

  /**
   * One String adapter serves all ten fields, for reading and writing alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * A repeated key is accepted and the later value overwrites the earlier one. A JSON null for a
   * known key throws at once, while an absent key only throws after the object is read.
   */
  override fun fromJson(reader: JsonReader): Address {
    var type: String? = null
    var line1: String? = null
    var line2: String? = null
    var line3: String? = null
    var line4: String? = null
    var city: String? = null
    var state: String? = null
    var postalCode: String? = null
    var countryCode: String? = null
    var county: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the table position of the next key, or -1 when the key is not in the
      // table; for example the key "city" gives 5.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> line1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line1", "line1",
            reader)
        2 -> line2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line2", "line2",
            reader)
        3 -> line3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line3", "line3",
            reader)
        4 -> line4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line4", "line4",
            reader)
        5 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        6 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        7 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
            "postalCode", reader)
        8 -> countryCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("countryCode", "countryCode", reader)
        9 -> county = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("county", "county",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so extra keys
          // do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen is still null here and raises a missing-property error naming that field.
    // Arguments are checked in declaration order, so the first absent field is the one reported.
    return Address(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        line1 = line1 ?: throw Util.missingProperty("line1", "line1", reader),
        line2 = line2 ?: throw Util.missingProperty("line2", "line2", reader),
        line3 = line3 ?: throw Util.missingProperty("line3", "line3", reader),
        line4 = line4 ?: throw Util.missingProperty("line4", "line4", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode",
            reader),
        county = county ?: throw Util.missingProperty("county", "county", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null; callers that want null output wrap the
   * adapter with nullSafe, as the message says.
   */
  override fun toJson(writer: JsonWriter, value: Address?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("line1")
    stringAdapter.toJson(writer, value.line1)
    writer.name("line2")
    stringAdapter.toJson(writer, value.line2)
    writer.name("line3")
    stringAdapter.toJson(writer, value.line3)
    writer.name("line4")
    stringAdapter.toJson(writer, value.line4)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value.postalCode)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("county")
    stringAdapter.toJson(writer, value.county)
    writer.endObject()
  }

  /**
   * Capacity 29 is the exact length of "GeneratedJsonAdapter(Address)": 21 + 7 + 1 characters.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Address").append(')')
    }
}
