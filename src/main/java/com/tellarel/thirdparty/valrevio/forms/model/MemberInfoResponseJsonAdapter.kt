/*
 * Reads and writes MemberInfoResponse as a JSON object whose one required key, demographics, is
 * handled by Moshi's adapter for Demographics. Unknown keys are skipped. A missing or null
 * demographics value makes the read fail instead of producing an object.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MemberInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MemberInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("demographics")

  private val demographicsAdapter: JsonAdapter<Demographics> = moshi.adapter(Demographics::class.java,
      emptySet(), "demographics")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MemberInfoResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): MemberInfoResponse {
    var demographics: Demographics? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected at once, and a repeated key overwrites the earlier
          // value.
          demographics =
              demographicsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("demographics",
              "demographics", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, demographics is still null here, which raises a missing-property
    // error.
    return MemberInfoResponse(
      demographics = demographics ?: throw Util.missingProperty("demographics", "demographics",
          reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MemberInfoResponse?) {
    // This adapter only writes a present object, so nullable values need nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("demographics")
    demographicsAdapter.toJson(writer, value_.demographics)
    writer.endObject()
  }
}
