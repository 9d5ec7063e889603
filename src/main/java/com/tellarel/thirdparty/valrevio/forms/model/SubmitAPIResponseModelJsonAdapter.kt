/*
 * Reads and writes SubmitAPIResponseModel as a JSON object with two required string fields, status
 * and message, through Moshi. fromJson matches each key against a fixed option list, parses known
 * values with one shared String adapter and skips unknown keys; toJson writes status, then
 * message. A JSON null or a missing key for either field makes the read throw.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitAPIResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubmitAPIResponseModel>() {
  /**
   * selectName returns index 0 or 1 from this list to pick a branch in fromJson, so this order
   * must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): SubmitAPIResponseModel {
    var status: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after endObject, and a repeated key keeps its last value.
    return SubmitAPIResponseModel(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitAPIResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("SubmitAPIResponseModel")
        append(')')
      }
}
