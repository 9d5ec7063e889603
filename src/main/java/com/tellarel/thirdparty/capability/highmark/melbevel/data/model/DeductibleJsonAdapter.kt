/*
 * Reads and writes Deductible as a JSON object with a single family string key, using Moshi's
 * String adapter for the value and skipping every other key on read.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DeductibleJsonAdapter(moshi: Moshi) : JsonAdapter<Deductible>() {
  private val nameOptions: JsonReader.Options = JsonReader.Options.of(
    "family"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "family")


  public override fun toString(): String = "GeneratedJsonAdapter(Deductible)"

  public override fun fromJson(reader: JsonReader): Deductible {
    var family: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for family and -1 for any other key. On -1 the name is still unread, so
      // skipName has to run before skipValue.
      when (reader.selectName(nameOptions)) {
        0 -> family = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Deductible(
        family = family
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Deductible?) {
    // A null Deductible is refused here, and a caller that needs nulls has to wrap this adapter
    // with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("family")
    stringAdapter.toJson(writer, value_.family)
    writer.endObject()
  }
}
