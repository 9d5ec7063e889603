/*
 * Reads and writes MemberInfoResponse as JSON through Moshi, and hands the nested demographics
 * object to an adapter taken from the Moshi instance once, at construction. Reading matches each
 * key against a fixed option list and skips unknown keys. It throws if demographics is null or
 * never appears. Writing emits only that one key.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MemberInfoResponse>() {
  /**
   * selectName returns 0 for demographics and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("demographics")

  private val demographicsAdapter: JsonAdapter<Demographics> =
      moshi.adapter(Demographics::class.java, emptySet(), "demographics")

  override fun toString(): String = "GeneratedJsonAdapter(MemberInfoResponse)"

  override fun fromJson(reader: JsonReader): MemberInfoResponse {
    var demographics: Demographics? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and an explicit JSON null fails right here.
        0 -> demographics = demographicsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("demographics", "demographics", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MemberInfoResponse(
        demographics = demographics ?: throw Util.missingProperty("demographics", "demographics",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MemberInfoResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("demographics")
    demographicsAdapter.toJson(writer, value.demographics)
    writer.endObject()
  }
}
