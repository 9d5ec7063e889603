/*
 * Converts Address to and from a JSON object with Moshi. fromJson accepts keys in any order and
 * stores each value in a local nullable. It skips unknown keys and builds the Address only after
 * the object closes, so it can check that every field was present. toJson writes all ten fields in
 * declaration order through the same String adapter. A JSON null for any field, a missing key, or
 * a null Address to write all throw.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Address>() {
  /**
   * The index order here must match the when branches in fromJson, because selectName returns the
   * matched position or -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "line1", "line2", "line3",
      "line4", "city", "state", "postalCode", "countryCode", "county")

  /**
   * One String adapter serves all ten fields, since every property has the same type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun fromJson(reader: JsonReader): Address {
    // Locals start null so that, after the loop, a key that never appeared can be detected and
    // reported.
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
    // A repeated key overwrites the earlier value, so its last occurrence wins.
    while (reader.hasNext()) {
      // For example, a key "city" selects index 5, while a key "zip" gives -1 and is skipped
      // together with its value.
      when (reader.selectName(options)) {
        // A JSON null fails here at once as an unexpected null, before the missing-key check runs.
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
        7 -> postalCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("postalCode", "postalCode", reader)
        8 -> countryCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("countryCode", "countryCode", reader)
        9 -> county = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("county", "county",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built only after endObject, so all ten keys are required, and the first absent one throws a
    // missing-property error.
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

  override fun toJson(writer: JsonWriter, value_: Address?) {
    // The parameter is nullable because of the JsonAdapter signature, but null is refused rather
    // than written; nullSafe() is the way to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("line1")
    stringAdapter.toJson(writer, value_.line1)
    writer.name("line2")
    stringAdapter.toJson(writer, value_.line2)
    writer.name("line3")
    stringAdapter.toJson(writer, value_.line3)
    writer.name("line4")
    stringAdapter.toJson(writer, value_.line4)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("county")
    stringAdapter.toJson(writer, value_.county)
    writer.endObject()
  }

  /**
   * The initial capacity of 29 is the exact length: 21 for the prefix, 7 for Address and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Address").append(')') }
}
