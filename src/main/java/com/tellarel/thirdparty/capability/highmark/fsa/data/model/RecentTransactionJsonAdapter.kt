/*
 * Converts RecentTransaction to and from JSON with the keys amount, date, description and status.
 * The amount goes through a Double adapter, and the three text fields share a single String
 * adapter. Each key is matched by index in fromJson and written by name in toJson, in that same
 * order.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RecentTransactionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecentTransaction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "date", "description",
      "status")

  /**
   * javaObjectType selects the boxed java.lang.Double class rather than the primitive double, so
   * the adapter's type matches the nullable amount field.
   */
  private val amountAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "date")

  public override fun fromJson(reader: JsonReader): RecentTransaction {
    var amount: Double? = null
    var date: String? = null
    var description: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0 to 3 follow the order of options. For {"amount":12.5,"status":"POSTED"}, amount
      // becomes 12.5 and status "POSTED", while date and description stay null.
      when (reader.selectName(options)) {
        0 -> amount = amountAdapter.fromJson(reader)
        1 -> date = stringAdapter.fromJson(reader)
        2 -> description = stringAdapter.fromJson(reader)
        3 -> status = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecentTransaction(
        amount = amount,
        date = date,
        description = description,
        status = status
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: RecentTransaction?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, `value`.amount)
    writer.name("date")
    stringAdapter.toJson(writer, `value`.date)
    writer.name("description")
    stringAdapter.toJson(writer, `value`.description)
    writer.name("status")
    stringAdapter.toJson(writer, `value`.status)
    writer.endObject()
  }

  /**
   * 39 is 21 + 17 + 1 characters.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RecentTransaction").append(')')
  }
}
