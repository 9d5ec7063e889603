/*
 * Converts between JSON objects and Copay values with Moshi, using one shared String adapter for
 * both the service and value keys. fromJson collects the keys into locals in whatever order they
 * arrive and builds Copay once the object closes, while toJson writes both keys in a fixed order.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CopayJsonAdapter(moshi: Moshi) : JsonAdapter<Copay>() {
  /**
   * The position of each name here is the index that fromJson matches, so service is 0 and value
   * is 1.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of(
    "service",
    "value"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "service")


  public override fun toString(): String = "GeneratedJsonAdapter(Copay)"

  public override fun fromJson(reader: JsonReader): Copay {
    var service: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"service":"A","x":1,"value":"B"}, the key x gives -1 and is skipped. A repeated key
      // overwrites the earlier value, and a missing key leaves null.
      when (reader.selectName(nameOptions)) {
        0 -> service = stringAdapter.fromJson(reader)
        1 -> value = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Copay(
        service = service,
        value = value
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Copay?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("service")
    stringAdapter.toJson(writer, value_.service)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
