/*
 * Converts the JSON object of a transaction response to and from TransactionResponse. Each of its
 * three fields is handed to a Moshi adapter that is built once in the constructor. Reading walks
 * the object's keys, matches them against a prepared name table and builds the result only after
 * the closing brace. Writing always emits the three keys in a fixed order. The name table, the
 * reader branches and the writer must stay in step.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TransactionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionResponse>() {
  /**
   * selectName returns a name's position in this table, so positions 0, 1 and 2 must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recentTransactions",
      "spendingAccountType", "ssoLink")

  /**
   * The list adapter is requested with a parameterized type, so each element is read and written
   * through the adapter Moshi supplies for RecentTransaction.
   */
  private val recentTransactionsAdapter: JsonAdapter<List<RecentTransaction>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecentTransaction::class.java),
      emptySet(), "recentTransactions")

  private val spendingAccountTypeAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "spendingAccountType")

  private val ssoLinkAdapter: JsonAdapter<SsoLink?> = moshi.adapter(SsoLink::class.java,
      emptySet(), "ssoLink")

  override fun fromJson(reader: JsonReader): TransactionResponse {
    // Every field starts as null. A key missing from the JSON leaves its field null in the result,
    // and a key that appears twice keeps its last value.
    var recentTransactions: List<RecentTransaction>? = null
    var spendingAccountType: String? = null
    var ssoLink: SsoLink? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> recentTransactions = recentTransactionsAdapter.fromJson(reader)
        1 -> spendingAccountType = spendingAccountTypeAdapter.fromJson(reader)
        2 -> ssoLink = ssoLinkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransactionResponse(
        recentTransactions = recentTransactions,
        spendingAccountType = spendingAccountType,
        ssoLink = ssoLink
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransactionResponse?) {
    // Only non-null values are accepted; a null value throws instead of being written as JSON
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All three names are written even when a field is null, and the null is passed on to that
    // field's adapter.
    writer.name("recentTransactions")
    recentTransactionsAdapter.toJson(writer, value_.recentTransactions)
    writer.name("spendingAccountType")
    spendingAccountTypeAdapter.toJson(writer, value_.spendingAccountType)
    writer.name("ssoLink")
    ssoLinkAdapter.toJson(writer, value_.ssoLink)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TransactionResponse").append(')')
  }
}
