/*
 * Converts a Dependent to and from a JSON object whose seven string fields are all required.
 * fromJson matches each name against one Options table and reads every value with one shared
 * String adapter. It keeps the values in locals and builds the Dependent only after the object is
 * closed. toJson writes the same seven keys in a fixed order. Both directions reject null: a null
 * field, a missing field or a null Dependent throws.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DependentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Dependent>() {
  /**
   * selectName returns the index of the matched string in this list, so this order must match the
   * numbered branches in fromJson; adding a field means adding both.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of(
      "firstName",
      "lastName",
      "gender",
      "dateOfBirth",
      "pin",
      "ecId",
      "relationship"
  )

  /**
   * One String adapter serves all seven fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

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
      when (reader.selectName(nameOptions)) {
        // An explicit JSON null throws at once, while a repeated key simply overwrites the earlier
        // value.
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        2 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender",
            "gender", reader)
        3 -> dateOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth",
            "dateOfBirth", reader)
        4 -> pin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin",
            reader)
        5 -> ecId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ecId", "ecId",
            reader)
        6 -> relationship = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("relationship", "relationship", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing fields are checked only after the object is closed, so an absent property throws
    // while the Dependent is built rather than inside the loop; for example, an object with six
    // keys and no ecId fails on ecId.
    reader.endObject()
    return Dependent(
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader),
        pin = pin ?: throw Util.missingProperty("pin", "pin", reader),
        ecId = ecId ?: throw Util.missingProperty("ecId", "ecId", reader),
        relationship = relationship ?: throw Util.missingProperty("relationship", "relationship", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Dependent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order, whatever order they were read in.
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

  override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(Dependent)") }
}
