/*
 * Converts AttachmentsResponse to and from JSON with Moshi's streaming API, reading one required
 * attachmentPath string and ignoring other keys. Because the property has no default, the
 * constructor is called directly, with no mask or reflection.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for the type [AttachmentsResponse].
 */
public class AttachmentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AttachmentsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attachmentPath")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "attachmentPath")

  override fun fromJson(reader: JsonReader): AttachmentsResponse {
    var attachmentPath: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull here; a missing key is caught after the loop
        // by missingProperty.
        0 -> attachmentPath = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attachmentPath", "attachmentPath", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttachmentsResponse(
        attachmentPath = attachmentPath ?: throw Util.missingProperty("attachmentPath",
            "attachmentPath", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttachmentsResponse?) {
    // Null input is rejected rather than written; callers that need null output must wrap the
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attachmentPath")
    stringAdapter.toJson(writer, value_.attachmentPath)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AttachmentsResponse").append(')') }
}
