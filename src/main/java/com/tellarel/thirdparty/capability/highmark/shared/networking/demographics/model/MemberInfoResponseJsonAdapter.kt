/*
 * Reads and writes a MemberInfoResponse as a JSON object with one required key, demographics. Its
 * value is handed to the Moshi adapter for Demographics in both directions, and any other keys are
 * skipped.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model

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

  override fun fromJson(reader: JsonReader): MemberInfoResponse {
    var demographics: Demographics? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for demographics throws at once. If the key never appears, the check after
        // the loop throws missingProperty.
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

  override fun toJson(writer: JsonWriter, response: MemberInfoResponse?) {
    // Null input throws rather than writing JSON null.
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("demographics")
    demographicsAdapter.toJson(writer, response.demographics)
    writer.endObject()
  }

  /**
   * 40 is the exact length: 21 for the prefix, 18 for MemberInfoResponse and 1 for the closing
   * bracket.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MemberInfoResponse").append(')')
  }
}
