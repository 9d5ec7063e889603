/*
 * Converts Dependent to and from a JSON object with seven string fields, each required and
 * non-null. A single string adapter from the given Moshi reads and writes every value, and a fixed
 * Options table maps incoming keys to the branch indices in fromJson. Reading stores values in
 * nullable locals while scanning the object and checks them only after the closing brace, so key
 * order does not matter. Writing emits the seven keys in declaration order.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DependentJsonAdapter(moshi: Moshi) : JsonAdapter<Dependent>() {
  /**
   * The key order here fixes the indices that selectName returns: firstName is 0 and relationship
   * is 6. Reordering the keys means changing the when branches to match.
   */
  val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "gender",
      "dateOfBirth", "pin", "ecId", "relationship")

  /**
   * One adapter serves all seven fields for both reading and writing.
   */
  val stringAdapter: JsonAdapter<String> = MoshiAdapters.createJsonAdapter(moshi, String::class.java,
      "firstName", "moshi.adapter(String::cl\u2026Set(),\n      \"firstName\")")

  override fun fromJson(reader: JsonReader): Dependent {
    reader.beginObject()
    var firstName: String? = null
    var lastName: String? = null
    var gender: String? = null
    var dateOfBirth: String? = null
    var pin: String? = null
    var ecId: String? = null
    var relationship: String? = null

    while (reader.hasNext()) {
      // A key that appears twice keeps its later value, and a JSON null for any listed key throws
      // at once instead of waiting for the missing-field check.
      when (reader.selectName(options)) {
        0 -> firstName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("firstName", "firstName", reader)
        1 -> lastName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("lastName", "lastName", reader)
        2 -> gender = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("gender", "gender", reader)
        3 -> dateOfBirth = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dateOfBirth", "dateOfBirth", reader)
        4 -> pin = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pin", "pin", reader)
        5 -> ecId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("ecId", "ecId", reader)
        6 -> relationship = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("relationship", "relationship", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned for the next hasNext
          // call.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key absent from the object is still null here and throws, naming that field.
    return Dependent(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth",
            reader),
        pin = pin ?: throw Util.missingProperty("pin", "pin", reader),
        ecId = ecId ?: throw Util.missingProperty("ecId", "ecId", reader),
        relationship = relationship ?: throw Util.missingProperty("relationship", "relationship",
            reader))
  }

  override fun toJson(writer: JsonWriter, value_: Dependent?) {
    // Null input is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("dateOfBirth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("pin")
    stringAdapter.toJson(writer, value_.pin)
    writer.name("ecId")
    stringAdapter.toJson(writer, value_.ecId)
    writer.name("relationship")
    stringAdapter.toJson(writer, value_.relationship)
    writer.endObject()
  }

  /**
   * The capacity 31 equals the length of the first string.
   */
  override fun toString(): String {
    return StringConcatUtils.concatWithCapacity(31, "GeneratedJsonAdapter(Dependent)", "toString(...)")
  }
}
