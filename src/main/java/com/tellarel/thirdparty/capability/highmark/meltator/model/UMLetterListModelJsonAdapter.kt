/*
 * Maps a JSON object with five string keys onto UMLetterListModel and back. Reading walks the
 * object once, sends each known key by its index in nameOptions to a local variable, and builds
 * the model at the end. Writing emits the same five keys in the same fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UMLetterListModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UMLetterListModel>() {
  /**
   * The order here sets the indexes 0 to 4 matched in fromJson. Reordering these names without
   * changing the when branches would store values in the wrong fields.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("createDate",
      "documentKey", "letterId", "letterTypeDescription", "memberName")

  /**
   * One adapter serves all five fields because they share the type String and carry no qualifiers.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "createDate")

  override fun fromJson(reader: JsonReader): UMLetterListModel {
    var createDate: String? = null
    var documentKey: String? = null
    var letterId: String? = null
    var letterTypeDescription: String? = null
    var memberName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value. A key never seen leaves its field null,
      // which the nullable constructor parameters accept.
      when (reader.selectName(nameOptions)) {
        0 -> createDate = stringAdapter.fromJson(reader)
        1 -> documentKey = stringAdapter.fromJson(reader)
        2 -> letterId = stringAdapter.fromJson(reader)
        3 -> letterTypeDescription = stringAdapter.fromJson(reader)
        4 -> memberName = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UMLetterListModel(
        createDate = createDate,
        documentKey = documentKey,
        letterId = letterId,
        letterTypeDescription = letterTypeDescription,
        memberName = memberName
    )
  }

  override fun toJson(writer: JsonWriter, value_: UMLetterListModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createDate")
    stringAdapter.toJson(writer, value_.createDate)
    writer.name("documentKey")
    stringAdapter.toJson(writer, value_.documentKey)
    writer.name("letterId")
    stringAdapter.toJson(writer, value_.letterId)
    writer.name("letterTypeDescription")
    stringAdapter.toJson(writer, value_.letterTypeDescription)
    writer.name("memberName")
    stringAdapter.toJson(writer, value_.memberName)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UMLetterListModel").append(')')
    }
}
