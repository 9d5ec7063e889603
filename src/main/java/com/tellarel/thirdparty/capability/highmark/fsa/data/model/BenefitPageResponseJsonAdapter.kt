/*
 * Converts between JSON and BenefitPageResponse by reading and writing a single
 * "spendingAccountContent" key through a delegate adapter taken from the Moshi instance.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BenefitPageResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BenefitPageResponse>() {
  /**
   * Index 0 of this table is what the `0 ->` branch in fromJson matches against selectName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("spendingAccountContent")

  private val spendingAccountContentAdapter: JsonAdapter<SpendingAccountContent?> =
      moshi.adapter(SpendingAccountContent::class.java, emptySet(), "spendingAccountContent")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BenefitPageResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BenefitPageResponse {
    // Stays null when the key is absent, so an object without it still produces a response.
    var spendingAccountContent: SpendingAccountContent? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> spendingAccountContent = spendingAccountContentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BenefitPageResponse(
        spendingAccountContent = spendingAccountContent,
    )
  }

  /**
   * A null value throws instead of being written as JSON null, so callers that may pass null need
   * the nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value: BenefitPageResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("spendingAccountContent")
    spendingAccountContentAdapter.toJson(writer, value.spendingAccountContent)
    writer.endObject()
  }
}
