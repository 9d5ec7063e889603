/*
 * Reads and writes FundPageResponse as a one-key JSON object. The spendingAccountContent value
 * goes to an adapter for SpendingAccountContent1 obtained from Moshi. Any other key is skipped,
 * and a missing key leaves the field null.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FundPageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FundPageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("spendingAccountContent")

  private val spendingAccountContentAdapter: JsonAdapter<SpendingAccountContent1?> =
      moshi.adapter(SpendingAccountContent1::class.java, emptySet(), "spendingAccountContent")

  override fun fromJson(reader: JsonReader): FundPageResponse {
    var spendingAccountContent: SpendingAccountContent1? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"spendingAccountContent":{...},"meta":2} matches index 0 and then -1, so
        // only the first value is decoded.
        0 -> spendingAccountContent = spendingAccountContentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FundPageResponse(
        spendingAccountContent = spendingAccountContent
    )
  }

  override fun toJson(writer: JsonWriter, value: FundPageResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("spendingAccountContent")
    spendingAccountContentAdapter.toJson(writer, value.spendingAccountContent)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact result length: 21 for "GeneratedJsonAdapter(", 16 for
   * "FundPageResponse" and 1 for ")".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FundPageResponse").append(')') }
}
