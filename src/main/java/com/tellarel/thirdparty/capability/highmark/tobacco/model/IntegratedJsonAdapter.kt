/*
 * Converts Integrated to and from a JSON object holding two required, non-null strings. One string
 * adapter from the given Moshi handles both values. fromJson skips unknown keys and collects the
 * known ones in nullable locals, then throws for any that stayed unset.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import app.http.util.MoshiAdapters
import app.http.util.StringConcatUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IntegratedJsonAdapter(moshi: Moshi) : JsonAdapter<Integrated>() {
  /**
   * Index 0 is planType and index 1 is benefitProvider, matching the when branches below.
   */
  val options: JsonReader.Options = JsonReader.Options.of("planType", "benefitProvider")

  val stringAdapter: JsonAdapter<String> = MoshiAdapters.createJsonAdapter(moshi, String::class.java,
      "planType", "moshi.adapter(String::cl\u2026ySet(),\n      \"planType\")")

  override fun fromJson(reader: JsonReader): Integrated {
    reader.beginObject()
    var planType: String? = null
    var benefitProvider: String? = null

    while (reader.hasNext()) {
      // An explicit null value throws immediately, and a repeated key overwrites the earlier
      // value.
      when (reader.selectName(options)) {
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
    // A missing key is detected only after the object closes, so it throws here whatever the key
    // order was.
    reader.endObject()
    return Integrated(
        planType = planType ?: throw Util.missingProperty("planType", "planType", reader),
        benefitProvider = benefitProvider ?: throw Util.missingProperty("benefitProvider",
            "benefitProvider", reader))
  }

  override fun toJson(writer: JsonWriter, value_: Integrated?) {
    // Callers that need null output must wrap this adapter, as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("planType")
    stringAdapter.toJson(writer, value_.planType)
    writer.name("benefitProvider")
    stringAdapter.toJson(writer, value_.benefitProvider)
    writer.endObject()
  }

  /**
   * The capacity 32 matches the 32-character first string.
   */
  override fun toString(): String {
    return StringConcatUtils.concatWithCapacity(32, "GeneratedJsonAdapter(Integrated)", "toString(...)")
  }
}
