/*
 * Reads and writes a TokenResponse as an envelope object whose single "data" key holds a
 * TokenResponseData. The inner object is delegated to whichever adapter Moshi supplies for that
 * type. Unknown keys are skipped, and a null or absent "data" is rejected.
 */
package com.tellarel.android.identity.partnertoken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
public class TokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * This adapter is looked up once, at construction, and reused for every call.
   */
  private val dataAdapter: JsonAdapter<TokenResponseData> =
      moshi.adapter(TokenResponseData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): TokenResponse {
    var data_: TokenResponseData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null "data" fails here at once, while an absent "data" fails only after endObject.
        0 -> data_ = dataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TokenResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity 35 is 21 characters for the prefix, 13 for "TokenResponse", and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TokenResponse").append(')') }
}
