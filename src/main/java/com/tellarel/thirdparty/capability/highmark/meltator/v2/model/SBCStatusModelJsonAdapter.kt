/*
 * Reads and writes SBCStatusModel as JSON through Moshi. One String adapter serves both id and
 * documentKey, and a boxed Boolean adapter handles exists. Reading fills only the keys that are
 * present, skips unknown ones and leaves absent fields null. Writing emits all three keys in the
 * order id, exists, documentKey.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SBCStatusModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SBCStatusModel>() {
  /**
   * The index order here drives the branches in fromJson: 0 is id, 1 is exists and 2 is
   * documentKey.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "exists", "documentKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * javaObjectType requests the boxed Boolean type, which matches the nullable exists property.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "exists")

  override fun toString(): String = "GeneratedJsonAdapter(SBCStatusModel)"

  override fun fromJson(reader: JsonReader): SBCStatusModel {
    var id: String? = null
    var exists: Boolean? = null
    var documentKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        // Example: {"exists":true,"x":1} gives exists true, skips x, and leaves id and documentKey
        // null.
        1 -> exists = booleanAdapter.fromJson(reader)
        2 -> documentKey = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SBCStatusModel(
        id = id,
        exists = exists,
        documentKey = documentKey
    )
  }

  override fun toJson(writer: JsonWriter, value: SBCStatusModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("exists")
    booleanAdapter.toJson(writer, value.exists)
    writer.name("documentKey")
    stringAdapter.toJson(writer, value.documentKey)
    writer.endObject()
  }
}
