/*
 * Converts MemberDetail to and from a JSON object with Moshi, using one shared String adapter for
 * all six fields. fromJson reads keys in any order into nullable locals and builds the object only
 * once the whole object has been read. toJson always writes all six fields in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.cp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberDetailJsonAdapter(moshi: Moshi) : JsonAdapter<MemberDetail>() {
  /**
   * Each key's position in this list is the index selectName returns, so the order must match the
   * when branches in fromJson. For example, "birthDate" maps to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("umi", "firstName", "lastName",
      "birthDate", "groupNumber", "bpdId")

  /**
   * One adapter serves every field, since all six are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "umi")

  override fun toString(): String = "GeneratedJsonAdapter(MemberDetail)".toString()

  override fun fromJson(reader: JsonReader): MemberDetail {
    var umi: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var birthDate: String? = null
    var groupNumber: String? = null
    var bpdId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for a known key throws at once, before the missing-property check. If a key
      // appears twice, the later value wins.
      when (reader.selectName(options)) {
        0 -> umi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("umi", "umi",
            reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        3 -> birthDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate",
            "birthDate", reader)
        4 -> groupNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupNumber",
            "groupNumber", reader)
        5 -> bpdId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bpdId", "bpdId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null, so building fails with a missing-property
    // error for the first such field in constructor order.
    return MemberDetail(
        umi = umi ?: throw Util.missingProperty("umi", "umi", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
        groupNumber = groupNumber ?: throw Util.missingProperty("groupNumber", "groupNumber",
            reader),
        bpdId = bpdId ?: throw Util.missingProperty("bpdId", "bpdId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MemberDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("umi")
    stringAdapter.toJson(writer, value.umi)
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("birthDate")
    stringAdapter.toJson(writer, value.birthDate)
    writer.name("groupNumber")
    stringAdapter.toJson(writer, value.groupNumber)
    writer.name("bpdId")
    stringAdapter.toJson(writer, value.bpdId)
    writer.endObject()
  }
}
