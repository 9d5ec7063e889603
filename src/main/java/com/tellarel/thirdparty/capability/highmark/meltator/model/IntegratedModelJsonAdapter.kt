/*
 * Reads and writes IntegratedModel as a JSON object holding one planType string, turning the
 * matched key into a constructor argument and writing that key back out from the model. The string
 * adapter is taken from the Moshi instance once, at construction, and is reused on every call.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IntegratedModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IntegratedModel>() {
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("planType")

  private val planTypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "planType")

  override fun fromJson(reader: JsonReader): IntegratedModel {
    var planType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for planType and -1 for any other key. A repeated planType overwrites
      // the earlier one, so the last one wins, and a missing one leaves null.
      when (reader.selectName(nameOptions)) {
        0 -> planType = planTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IntegratedModel(
        planType = planType
    )
  }

  override fun toJson(writer: JsonWriter, value_: IntegratedModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("planType")
    planTypeAdapter.toJson(writer, value_.planType)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("IntegratedModel").append(')')
    }
}
