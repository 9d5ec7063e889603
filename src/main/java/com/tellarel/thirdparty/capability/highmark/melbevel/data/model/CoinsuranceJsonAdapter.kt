/*
 * Reads and writes Coinsurance JSON objects. fromJson matches the service and value keys by index,
 * skips any other key and leaves missing keys null. toJson always writes both names in that order.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CoinsuranceJsonAdapter(moshi: Moshi) : JsonAdapter<Coinsurance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("service", "value")

  /**
   * One string adapter serves both fields, since each is a nullable string.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "service")

  /**
   * Capacity 33 fits "GeneratedJsonAdapter(Coinsurance)", which is 21 + 11 + 1 characters.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Coinsurance").append(')') }

  public override fun fromJson(reader: JsonReader): Coinsurance {
    var service: String? = null
    var value_: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"service":"Lab","value":"20%"}, selectName returns 0 and then 1, filling service
        // and then value_.
        0 -> service = nullableStringAdapter.fromJson(reader)
        1 -> value_ = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Coinsurance(
        service = service,
        value = value_
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Coinsurance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("service")
    nullableStringAdapter.toJson(writer, value_.service)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
