/*
 * Reads and writes MemberPreferences as a JSON object with the keys name and preference. fromJson
 * fills two nullable locals while it scans the keys and skips unknown ones. It builds the object
 * only after endObject, so a JSON null or a missing key for either field throws instead of
 * producing a value. toJson writes both keys in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MemberPreferencesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MemberPreferences>() {
  /**
   * Indexes 0 and 1 here match the when-branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "preference")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MemberPreferences").append(')') }

  public override fun fromJson(reader: JsonReader): MemberPreferences {
    var name: String? = null
    var preference: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> preference = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("preference", "preference", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys are missing, the error names name, because it is checked first.
    return MemberPreferences(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        preference = preference ?: throw Util.missingProperty("preference", "preference", reader)
    )
  }

  /**
   * The output always holds both keys, since neither property can be null.
   */
  public override fun toJson(writer: JsonWriter, value_: MemberPreferences?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("preference")
    stringAdapter.toJson(writer, value_.preference)
    writer.endObject()
  }
}
