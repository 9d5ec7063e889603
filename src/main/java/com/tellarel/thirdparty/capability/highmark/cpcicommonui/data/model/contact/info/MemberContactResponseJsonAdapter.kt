/*
 * Converts MemberContactResponse to and from JSON with Moshi. The constructor gets one adapter per
 * distinct field type from the given Moshi, and fromJson and toJson reuse these adapters on every
 * call. fromJson stores each known name in a nullable local and builds the object only after the
 * whole JSON object has been read. So a JSON null for a required field fails as soon as it is
 * read, and an absent required field fails only at the end. toJson writes every field in
 * constructor order.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MemberContactResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MemberContactResponse>() {
  /**
   * The order of these names fixes the indexes that selectName returns in fromJson, from umi at 0
   * to memberCodeableConcept at 12; reordering or inserting a name shifts every branch of the
   * when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("umi", "pin", "firstName",
      "middleName", "lastName", "birthDate", "gender", "ethnicity", "groupNumber", "bpdId",
      "addressData", "contactPoints", "memberCodeableConcept")

  /**
   * This single String adapter is shared by all ten string fields, not only umi.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "umi")

  /**
   * Each list adapter is built from a parameterized type so that its element type, such as
   * AddressData, is kept for parsing the nested objects.
   */
  private val addressDataAdapter: JsonAdapter<List<AddressData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressData::class.java),
      emptySet(), "addressData")

  private val contactPointsAdapter: JsonAdapter<List<ContactPoints>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContactPoints::class.java),
      emptySet(), "contactPoints")

  private val memberCodeableConceptAdapter: JsonAdapter<List<MemberCodeableConcept>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MemberCodeableConcept::class.java),
      emptySet(), "memberCodeableConcept")

  override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(MemberContactResponse)") }

  override fun fromJson(reader: JsonReader): MemberContactResponse {
    // Every local starts as null, so after the loop null means the name never appeared or is an
    // optional list; if a name appears twice, the later value overwrites the earlier one.
    var umi: String? = null
    var pin: String? = null
    var firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    var birthDate: String? = null
    var gender: String? = null
    var ethnicity: String? = null
    var groupNumber: String? = null
    var bpdId: String? = null
    var addressData: List<AddressData>? = null
    var contactPoints: List<ContactPoints>? = null
    var memberCodeableConcept: List<MemberCodeableConcept>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required string throws here at once instead of waiting for the
        // missing-property check, so "pin": null fails at pin's path.
        0 -> umi = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("umi", "umi", reader)
        1 -> pin = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pin", "pin", reader)
        2 -> firstName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("firstName", "firstName", reader)
        3 -> middleName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("middleName", "middleName", reader)
        4 -> lastName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("lastName", "lastName", reader)
        5 -> birthDate = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("birthDate", "birthDate", reader)
        6 -> gender = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("gender", "gender", reader)
        7 -> ethnicity = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ethnicity", "ethnicity", reader)
        8 -> groupNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("groupNumber", "groupNumber", reader)
        9 -> bpdId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bpdId", "bpdId", reader)
        // addressData has no null check, so an explicit null and an absent key both leave the list
        // null.
        10 -> addressData = addressDataAdapter.fromJson(reader)
        11 -> contactPoints = contactPointsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("contactPoints", "contactPoints", reader)
        12 -> memberCodeableConcept = memberCodeableConceptAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too; otherwise the next selectName would meet a value where
          // it expects a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field that is still null here never appeared in the input, and missingProperty
    // throws for the first one in this order; an object lacking both pin and bpdId reports pin.
    return MemberContactResponse(
        umi = umi ?: throw Util.missingProperty("umi", "umi", reader),
        pin = pin ?: throw Util.missingProperty("pin", "pin", reader),
        firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
        middleName = middleName ?: throw Util.missingProperty("middleName", "middleName", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
        birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        ethnicity = ethnicity ?: throw Util.missingProperty("ethnicity", "ethnicity", reader),
        groupNumber = groupNumber ?: throw Util.missingProperty("groupNumber", "groupNumber",
            reader),
        bpdId = bpdId ?: throw Util.missingProperty("bpdId", "bpdId", reader),
        addressData = addressData,
        contactPoints = contactPoints ?: throw Util.missingProperty("contactPoints",
            "contactPoints", reader),
        memberCodeableConcept = memberCodeableConcept
    )
  }

  override fun toJson(writer: JsonWriter, value_: MemberContactResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in constructor order, whatever order the input used.
    writer.beginObject()
    writer.name("umi")
    stringAdapter.toJson(writer, value_.umi)
    writer.name("pin")
    stringAdapter.toJson(writer, value_.pin)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("middleName")
    stringAdapter.toJson(writer, value_.middleName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("birthDate")
    stringAdapter.toJson(writer, value_.birthDate)
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("ethnicity")
    stringAdapter.toJson(writer, value_.ethnicity)
    writer.name("groupNumber")
    stringAdapter.toJson(writer, value_.groupNumber)
    writer.name("bpdId")
    stringAdapter.toJson(writer, value_.bpdId)
    writer.name("addressData")
    // addressData and memberCodeableConcept may be null here, and the list adapter and the writer
    // decide how a null is written.
    addressDataAdapter.toJson(writer, value_.addressData)
    writer.name("contactPoints")
    contactPointsAdapter.toJson(writer, value_.contactPoints)
    writer.name("memberCodeableConcept")
    memberCodeableConceptAdapter.toJson(writer, value_.memberCodeableConcept)
    writer.endObject()
  }
}
