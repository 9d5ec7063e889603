/*
 * Reads and writes APIError as a JSON object with Moshi, using one String adapter for the status,
 * errorType and errorMessage keys. Reading starts each field at an empty string and replaces it
 * when its key appears. An explicit JSON null for a field throws an exception that names the
 * field, and unknown keys are skipped. Writing always emits all three keys in the same order.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIErrorJsonAdapter(moshi: Moshi) : JsonAdapter<APIError>() {
  /**
   * selectName returns 0, 1 or 2 by position in this list, matching the branches below; -1 marks
   * an unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "errorType",
      "errorMessage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): APIError {
    var status: String? = ""
    var errorType: String? = ""
    var errorMessage: String? = ""

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                reader)
        1 ->
            errorType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorType",
                "errorType", reader)
        2 ->
            errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "errorMessage", "errorMessage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These !! checks cannot fail, because each var starts non-null and is only ever assigned
    // non-null values.
    return APIError(
        status = status!!,
        errorType = errorType!!,
        errorMessage = errorMessage!!
    )
  }

  override fun toJson(writer: JsonWriter, value_: APIError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("errorType")
    stringAdapter.toJson(writer, value_.errorType)
    writer.name("errorMessage")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }

  override fun toString(): String = buildString(capacity = 30) { append("GeneratedJsonAdapter(APIError)") }
}
