/*
 * Reads and writes a Member as a JSON object of five string fields: firstName, lastName, pin, ecId
 * and cancelDate. One nullable String adapter from Moshi serves all five, so every field accepts
 * null or absence. Fields that are not found in the input reach the Member constructor as null.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MemberJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Member>() {
  /**
   * Positions 0 to 4 select the matching assignment in fromJson, so reordering these names
   * requires reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "pin",
      "ecId", "cancelDate")

  /**
   * This adapter is shared by every field, and the field name given here only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Member").append(')')
    }

  override fun fromJson(reader: JsonReader): Member {
    var firstName: String? = null
    var lastName: String? = null
    var pin: String? = null
    var ecId: String? = null
    var cancelDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate key overwrites the earlier value. Nothing is required, so no
        // missing-field checks follow the loop.
        0 -> firstName = stringAdapter.fromJson(reader)
        1 -> lastName = stringAdapter.fromJson(reader)
        2 -> pin = stringAdapter.fromJson(reader)
        3 -> ecId = stringAdapter.fromJson(reader)
        4 -> cancelDate = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments pass explicit nulls for absent keys, so any Member defaults are not applied.
    return Member(
      firstName = firstName,
      lastName = lastName,
      pin = pin,
      ecId = ecId,
      cancelDate = cancelDate
    )
  }

  override fun toJson(writer: JsonWriter, value_: Member?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All five names are written in a fixed order, whatever their values.
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("pin")
    stringAdapter.toJson(writer, value_.pin)
    writer.name("ecId")
    stringAdapter.toJson(writer, value_.ecId)
    writer.name("cancelDate")
    stringAdapter.toJson(writer, value_.cancelDate)
    writer.endObject()
  }
}
