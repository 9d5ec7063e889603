/*
 * Reads and writes Member as a JSON object with five keys. cancelDate goes through Moshi's adapter
 * for Any, which keeps whatever JSON arrives as maps, lists, strings, doubles, booleans or null,
 * while the other four keys share one String adapter. fromJson fills locals as keys appear in any
 * order and builds Member when the object ends, and toJson writes all five keys in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MemberJsonAdapter(moshi: Moshi) : JsonAdapter<Member>() {
  /**
   * Each name's position is the index matched in fromJson, so reordering this list means changing
   * the when branches to match.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of(
    "cancelDate",
    "ecId",
    "firstName",
    "lastName",
    "pin"
  )

  private val cancelDateAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "cancelDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ecId")


  public override fun toString(): String = "GeneratedJsonAdapter(Member)"

  public override fun fromJson(reader: JsonReader): Member {
    var cancelDate: Any? = null
    var ecId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var pin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key missing from the input leaves its property null, and a key seen twice keeps its last
      // value.
      when (reader.selectName(nameOptions)) {
        0 -> cancelDate = cancelDateAdapter.fromJson(reader)
        1 -> ecId = stringAdapter.fromJson(reader)
        2 -> firstName = stringAdapter.fromJson(reader)
        3 -> lastName = stringAdapter.fromJson(reader)
        4 -> pin = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Member(
        cancelDate = cancelDate,
        ecId = ecId,
        firstName = firstName,
        lastName = lastName,
        pin = pin
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Member?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cancelDate")
    cancelDateAdapter.toJson(writer, value_.cancelDate)
    writer.name("ecId")
    stringAdapter.toJson(writer, value_.ecId)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("pin")
    stringAdapter.toJson(writer, value_.pin)
    writer.endObject()
  }
}
