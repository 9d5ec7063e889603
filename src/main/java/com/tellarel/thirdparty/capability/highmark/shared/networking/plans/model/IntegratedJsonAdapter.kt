/*
 * Converts Integrated values to and from JSON objects through Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed name list and decodes values with one shared String
 * adapter. It builds the object only after the whole JSON object has been read.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.plans.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class IntegratedJsonAdapter(moshi: Moshi) : JsonAdapter<Integrated>() {
  /**
   * The index order here is what selectName returns: 0 for planType and 1 for benefitProvider.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("planType", "benefitProvider")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "planType")

  public override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("Integrated").append(')')
  }

  public override fun fromJson(reader: JsonReader): Integrated {
    var planType: String? = null
    var benefitProvider: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while a repeated key just overwrites the earlier
        // value.
        0 -> planType = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("planType", "planType", reader)
        1 -> benefitProvider = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("benefitProvider", "benefitProvider", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is only caught here, after endObject, and throws a missing-property error.
    return Integrated(
      planType = planType ?: throw Util.missingProperty("planType", "planType", reader),
      benefitProvider = benefitProvider
        ?: throw Util.missingProperty("benefitProvider", "benefitProvider", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Integrated?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written in this fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("planType")
    stringAdapter.toJson(writer, value_.planType)
    writer.name("benefitProvider")
    stringAdapter.toJson(writer, value_.benefitProvider)
    writer.endObject()
  }
}
