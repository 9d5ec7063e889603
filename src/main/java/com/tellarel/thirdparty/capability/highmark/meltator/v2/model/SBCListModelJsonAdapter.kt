/*
 * Reads and writes SBCListModel as JSON through Moshi, using one String adapter for both url and
 * documentKey. Reading fills whichever of the two keys it finds and skips the rest, and it never
 * fails because a key is missing. Writing always emits both keys, url first and then documentKey.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SBCListModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SBCListModel>() {
  /**
   * Order matters here, because index 0 maps to url and index 1 maps to documentKey in fromJson
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "documentKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "url")

  override fun toString(): String = "GeneratedJsonAdapter(SBCListModel)"

  override fun fromJson(reader: JsonReader): SBCListModel {
    var url: String? = null
    var documentKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null or presence check, so {"url":"a"} yields a null documentKey, and a
        // repeated key keeps its last value.
        0 -> url = stringAdapter.fromJson(reader)
        1 -> documentKey = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SBCListModel(
        url = url,
        documentKey = documentKey
    )
  }

  override fun toJson(writer: JsonWriter, value: SBCListModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("documentKey")
    stringAdapter.toJson(writer, value.documentKey)
    writer.endObject()
  }
}
