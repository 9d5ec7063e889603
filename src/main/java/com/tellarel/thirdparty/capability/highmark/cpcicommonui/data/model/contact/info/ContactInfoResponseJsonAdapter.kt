/*
 * Converts between a JSON object and ContactInfoResponse using Moshi, reading or writing only the
 * key memberContactsResponse. fromJson scans the object's keys and hands the matching value to a
 * list adapter that is fetched once from the Moshi instance at construction. All other keys are
 * skipped. toJson writes the same key through that adapter. The list is required, so an explicit
 * null or an absent key both end in an exception.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ContactInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContactInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("memberContactsResponse")

  /**
   * The element type is built with Types.newParameterizedType, so list items are parsed by
   * whatever adapter Moshi supplies for MemberContactResponse.
   */
  private val memberContactsResponseAdapter: JsonAdapter<List<MemberContactResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MemberContactResponse::class.java),
      emptySet(), "memberContactsResponse")

  public override fun toString(): String = "GeneratedJsonAdapter(ContactInfoResponse)"

  public override fun fromJson(reader: JsonReader): ContactInfoResponse {
    var memberContactsResponse: List<MemberContactResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier list. A JSON null throws here rather than at the
        // missing-key check after endObject.
        0 -> memberContactsResponse =
            memberContactsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "memberContactsResponse", "memberContactsResponse", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactInfoResponse(
        memberContactsResponse = memberContactsResponse ?: throw
            Util.missingProperty("memberContactsResponse", "memberContactsResponse", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContactInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("memberContactsResponse")
    memberContactsResponseAdapter.toJson(writer, value_.memberContactsResponse)
    writer.endObject()
  }
}
