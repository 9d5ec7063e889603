/*
 * Converts WalletItemIdResponse to and from a JSON object that holds one wallet_item_id string.
 * Reading skips extra keys but needs that key to be present and non-null. Writing emits exactly
 * that one key.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WalletItemIdResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WalletItemIdResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("wallet_item_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): WalletItemIdResponse {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for wallet_item_id and -1 for any other key; a repeated key just
      // overwrites id.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "wallet_item_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id has no default, so a missing key fails here, after the whole object has been consumed.
    return WalletItemIdResponse(
      id = id ?: throw Util.missingProperty("id", "wallet_item_id", reader)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: WalletItemIdResponse?,
  ) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("wallet_item_id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * Capacity 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("WalletItemIdResponse").append(')') }
}
