/*
 * Converts CpUpdateRequestModel to and from a two-key JSON object, handing each field to an
 * adapter taken from the given Moshi at construction. Reading fills nullable locals as keys
 * appear, in any order, and skips unknown keys. The model is built only after the object closes,
 * so a missing or null field fails there.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CpUpdateRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CpUpdateRequestModel>() {
  /**
   * Indices match the when branches in fromJson: 0 is memberDetail and 1 is memberPreferences, so
   * reordering these strings would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("memberDetail", "memberPreferences")

  private val memberDetailAdapter: JsonAdapter<MemberDetail> = moshi.adapter(MemberDetail::class.java, emptySet(),
      "memberDetail")

  private val memberPreferencesAdapter: JsonAdapter<List<MemberPreferences>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MemberPreferences::class.java),
      emptySet(), "memberPreferences")

  override fun fromJson(reader: JsonReader): CpUpdateRequestModel {
    var memberDetail: MemberDetail? = null
    var memberPreferences: List<MemberPreferences>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any key not in options. A repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> memberDetail = memberDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberDetail",
            "memberDetail", reader)
        1 -> memberPreferences = memberPreferencesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("memberPreferences", "memberPreferences", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked here, after endObject. For example, {"memberDetail":{...}} with no
    // memberPreferences key throws missingProperty for memberPreferences.
    return CpUpdateRequestModel(
        memberDetail = memberDetail ?: throw Util.missingProperty("memberDetail", "memberDetail", reader),
        memberPreferences = memberPreferences ?: throw Util.missingProperty("memberPreferences", "memberPreferences",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CpUpdateRequestModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the same order, memberDetail then memberPreferences, whatever
    // order they were read in.
    writer.beginObject()
    writer.name("memberDetail")
    memberDetailAdapter.toJson(writer, value.memberDetail)
    writer.name("memberPreferences")
    memberPreferencesAdapter.toJson(writer, value.memberPreferences)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CpUpdateRequestModel)"
}
