/*
 * Converts CMCRListModel to and from JSON by matching six fixed key names to the model's six
 * nullable string properties. All six are read and written through one shared nullable String
 * adapter. No property has a default, so fromJson needs no presence mask: it collects the values
 * and calls the constructor directly. toJson emits the six keys in declaration order.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [CMCRListModel].
 */
@Suppress("DEPRECATION", "unused", "ArrayInDataClass", "EqualsOrHashCode", "KotlinRedundantDiagnosticSuppress", "PropertyName", "RedundantVisibilityModifier", "RemoveRedundantBackticks", "SpellCheckingInspection", "UNCHECKED_CAST")
public class CMCRListModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CMCRListModel>() {
  /**
   * The position of each name here is the index matched by the when branches in fromJson, so
   * reordering this list requires reordering those branches as well.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("claimNumber", "createDate",
      "documentKey", "memberName", "requestNumber", "letterTypeDescription")

  /**
   * One adapter instance serves all six properties; the "claimNumber" argument only labels it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "claimNumber")

  /**
   * A missing key and an explicit JSON null both leave the property null. If a key repeats, the
   * last value read wins.
   */
  override fun fromJson(reader: JsonReader): CMCRListModel {
    var claimNumber: String? = null
    var createDate: String? = null
    var documentKey: String? = null
    var memberName: String? = null
    var requestNumber: String? = null
    var letterTypeDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> claimNumber = nullableStringAdapter.fromJson(reader)
        1 -> createDate = nullableStringAdapter.fromJson(reader)
        2 -> documentKey = nullableStringAdapter.fromJson(reader)
        3 -> memberName = nullableStringAdapter.fromJson(reader)
        4 -> requestNumber = nullableStringAdapter.fromJson(reader)
        5 -> letterTypeDescription = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested objects or arrays, so the
          // loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property is nullable and has no default, so any subset of keys, including none, still
    // builds a model.
    return CMCRListModel(
        claimNumber = claimNumber,
        createDate = createDate,
        documentKey = documentKey,
        memberName = memberName,
        requestNumber = requestNumber,
        letterTypeDescription = letterTypeDescription
    )
  }

  /**
   * Null input is rejected. Whether null properties appear in the output as explicit nulls depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CMCRListModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("claimNumber")
    nullableStringAdapter.toJson(writer, value_.claimNumber)
    writer.name("createDate")
    nullableStringAdapter.toJson(writer, value_.createDate)
    writer.name("documentKey")
    nullableStringAdapter.toJson(writer, value_.documentKey)
    writer.name("memberName")
    nullableStringAdapter.toJson(writer, value_.memberName)
    writer.name("requestNumber")
    nullableStringAdapter.toJson(writer, value_.requestNumber)
    writer.name("letterTypeDescription")
    nullableStringAdapter.toJson(writer, value_.letterTypeDescription)
    writer.endObject()
  }

  /**
   * The capacity of 35 equals the length of the fixed label.
   */
  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(CMCRListModel)") }
}
