/*
 * Maps RecentTransactionContent to and from a two-key JSON object. It uses a string adapter for
 * spendingAccountType and an SsoLink adapter from Moshi for ssoLink. Both fields start as null in
 * fromJson, so an empty object {} yields a model with both fields null.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RecentTransactionContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecentTransactionContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("spendingAccountType", "ssoLink")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "spendingAccountType")

  private val ssoLinkAdapter: JsonAdapter<SsoLink?> = moshi.adapter(SsoLink::class.java, emptySet(),
      "ssoLink")

  public override fun fromJson(reader: JsonReader): RecentTransactionContent {
    var spendingAccountType: String? = null
    var ssoLink: SsoLink? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> spendingAccountType = stringAdapter.fromJson(reader)
        1 -> ssoLink = ssoLinkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader just past this object, so an enclosing adapter
    // can go on to its next key.
    reader.endObject()
    return RecentTransactionContent(
        spendingAccountType = spendingAccountType,
        ssoLink = ssoLink
    )
  }

  /**
   * A null value throws here, so callers that must write null need this adapter's nullSafe()
   * wrapper.
   */
  public override fun toJson(writer: JsonWriter, `value`: RecentTransactionContent?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("spendingAccountType")
    stringAdapter.toJson(writer, `value`.spendingAccountType)
    writer.name("ssoLink")
    ssoLinkAdapter.toJson(writer, `value`.ssoLink)
    writer.endObject()
  }

  /**
   * 46 is 21 + 24 + 1, the length of the built text.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RecentTransactionContent").append(')')
  }
}
