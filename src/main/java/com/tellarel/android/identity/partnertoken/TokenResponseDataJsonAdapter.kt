/*
 * Reads and writes a TokenResponseData as one JSON object with the keys accessToken, partnerId,
 * idToken, id and type, using Moshi's streaming reader and writer. fromJson makes one pass over
 * the object, matches each key to an index in options, and holds the values in locals. It builds
 * the result only after endObject, and throws if any required key is absent. toJson writes the
 * same five keys in a fixed order. idToken is the only field that may be null or missing.
 */
package com.tellarel.android.identity.partnertoken

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
public class TokenResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<TokenResponseData>() {
  /**
   * The position of each name here is the index that selectName returns and that fromJson's when
   * branches test; for example, "idToken" is 2, so reordering this list means renumbering those
   * branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("accessToken", "partnerId", "idToken", "id", "type")

  /**
   * One adapter is shared by the four non-null fields: accessToken, partnerId, id and type.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  /**
   * This adapter is typed as nullable, so a JSON null for idToken is stored as it is rather than
   * rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "idToken")

  override fun fromJson(reader: JsonReader): TokenResponseData {
    // The locals start as null so that after the loop a key that never appeared can be detected;
    // if a key repeats, the last value read wins.
    var accessToken: String? = null
    var partnerId: String? = null
    var idToken: String? = null
    var id: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here with unexpectedNull, which is a
        // different error from a key that is missing.
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "accessToken", reader)
        1 -> partnerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerId",
            "partnerId", reader)
        // Both "idToken": null and a missing idToken key leave idToken null, and neither case
        // throws.
        2 -> idToken = nullableStringAdapter.fromJson(reader)
        3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so the loop resumes at the next
          // sibling key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported only here, after the whole object is read; for example,
    // {"accessToken":"a","partnerId":"p","id":"1"} fails on type.
    return TokenResponseData(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
            reader),
        partnerId = partnerId ?: throw Util.missingProperty("partnerId", "partnerId", reader),
        idToken = idToken,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  /**
   * A null value throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: TokenResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("partnerId")
    stringAdapter.toJson(writer, value_.partnerId)
    writer.name("idToken")
    // A null idToken is handed to the writer as a null value, while the other four fields are
    // always non-null strings.
    nullableStringAdapter.toJson(writer, value_.idToken)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * The capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the
   * type name, and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TokenResponseData").append(')') }
}
