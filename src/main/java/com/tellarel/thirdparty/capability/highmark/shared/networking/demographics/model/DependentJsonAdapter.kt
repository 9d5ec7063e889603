/*
 * Converts a Dependent to and from a JSON object of seven required string fields. fromJson accepts
 * keys in any order, matches each one by index against the options table, reads its value with one
 * shared String adapter, and builds the Dependent only once the object has closed. toJson writes
 * the same keys in a fixed order. The options list and the when branches must keep the same order.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DependentJsonAdapter(moshi: Moshi) : JsonAdapter<Dependent>() {
  /**
   * selectName returns a key's position in this list, so index 0 is firstName and 6 is
   * relationship.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
      "gender", "dateOfBirth", "pin", "ecId", "relationship")

  /**
   * One String adapter serves all seven fields, and the empty set means no qualifier annotations.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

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
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while a missing key is caught only after the
        // loop. A repeated key overwrites the earlier value.
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("firstName", "firstName", reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lastName", "lastName", reader)
        2 -> gender = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("gender", "gender", reader)
        3 -> dateOfBirth = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dateOfBirth", "dateOfBirth", reader)
        4 -> pin = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pin", "pin", reader)
        5 -> ecId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ecId", "ecId", reader)
        6 -> relationship = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("relationship", "relationship", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unmatched name and its value must be consumed, so that the next hasNext call
          // starts at the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the seven keys that was absent from the object leaves its local null, which throws
    // missingProperty naming that key.
    return Dependent(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth",
        reader),
        pin = pin ?: throw Util.missingProperty("pin", "pin", reader),
        ecId = ecId ?: throw Util.missingProperty("ecId", "ecId", reader),
        relationship = relationship ?: throw Util.missingProperty("relationship", "relationship",
        reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Dependent?) {
    // A null value throws instead of writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("gender")
    stringAdapter.toJson(writer, value.gender)
    writer.name("dateOfBirth")
    stringAdapter.toJson(writer, value.dateOfBirth)
    writer.name("pin")
    stringAdapter.toJson(writer, value.pin)
    writer.name("ecId")
    stringAdapter.toJson(writer, value.ecId)
    writer.name("relationship")
    stringAdapter.toJson(writer, value.relationship)
    writer.endObject()
  }

  /**
   * The capacity 31 is the exact length of the result: 21 for the prefix, 9 for Dependent and 1
   * for the bracket.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Dependent").append(')')
  }
}
