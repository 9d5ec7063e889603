/*
 * Reads and writes FAQResponse as a JSON object whose "bririBexFaq" member is an array of FAQ
 * items. fromJson reads that array through a List<FAQItemDto> adapter from Moshi and skips every
 * other key. It fails if the key is absent or its value is null. toJson writes the single member
 * back.
 */
package com.tellarel.thirdparty.capability.highmark.faq.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FAQResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FAQResponse>() {
  /**
   * Index 0 must match the bririBexFaq branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bririBexFaq")

  /**
   * Each array element goes through Moshi's FAQItemDto adapter, so one element lacking question or
   * answer fails the whole response.
   */
  private val listAdapter: JsonAdapter<List<FAQItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FAQItemDto::class.java),
      emptySet(), "bririBexFaq")

  /**
   * Capacity 33 equals 21 for "GeneratedJsonAdapter(", plus 11 for "FAQResponse", plus 1 for ")".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FAQResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): FAQResponse {
    var bririBexFaq: List<FAQItemDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null array throws unexpectedNull, while [] becomes an empty list; a repeated key
        // keeps the last array.
        0 -> bririBexFaq = listAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bririBexFaq", "bririBexFaq", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their full values, so the parse continues with
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here without the key, for example from {}, throws missingProperty for
    // "bririBexFaq".
    return FAQResponse(
        bririBexFaq = bririBexFaq ?: throw Util.missingProperty("bririBexFaq", "bririBexFaq",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: FAQResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bririBexFaq")
    listAdapter.toJson(writer, `value`.bririBexFaq)
    writer.endObject()
  }
}
